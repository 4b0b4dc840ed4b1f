/*
 * Robolectric test of BidiFormatter.unicodeWrap with the default heuristic: text against the
 * formatter's direction is embedded and marked, while matching text is unchanged.
 */
package text.bidi;

import static org.junit.Assert.assertEquals;
import static text.bidi.BidiFormatter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    static String wrap(BidiFormatter f, String s) {
        return f.unicodeWrap(s, TextDirectionHeuristics.DEFAULT).toString();
    }

    @Test
    public void wrapsTextOfTheOtherDirectionWithItsMarks() {
        String he = "\u05e9\u05dc\u05d5\u05dd";
        // U+202B opens a right-to-left embedding and U+202C closes it, with left-to-right marks
        // U+200E outside.
        assertEquals("\u200e\u202b" + he + "\u202c\u200e", wrap(LTR_DEFAULT, he));
        assertEquals("\u200f\u202aabc\u202c\u200f", wrap(RTL_DEFAULT, "abc"));
        assertEquals("abc", wrap(LTR_DEFAULT, "abc"));
        // Left-to-right text that ends in right-to-left gets the closing mark.
        assertEquals("abc " + he + "\u200e", wrap(LTR_DEFAULT, "abc " + he));
    }
}
