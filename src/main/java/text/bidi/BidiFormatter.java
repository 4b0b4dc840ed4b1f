package text.bidi;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode bidi formatting characters and marks so that it keeps
 * its own directionality inside text of the context directionality.
 */
public final class BidiFormatter {

    /**
     * U+200E left-to-right mark.
     */
    public static final String LRM_MARK;

    /**
     * U+200F right-to-left mark.
     */
    public static final String RLM_MARK;

    public static final BidiFormatter LTR_DEFAULT;

    public static final BidiFormatter RTL_DEFAULT;

    static {
        TextDirectionHeuristics.DefaultHeuristic defaultHeuristic = TextDirectionHeuristics.DEFAULT;
        LRM_MARK = Character.toString('\u200e');
        RLM_MARK = Character.toString('\u200f');
        // Flag 2 makes these defaults add a leading mark in unicodeWrap.
        LTR_DEFAULT = new BidiFormatter(false, 2, defaultHeuristic);
        RTL_DEFAULT = new BidiFormatter(true, 2, defaultHeuristic);
    }

    public final int flags;

    public final boolean rtl;

    public final TextDirectionHeuristic textDirectionHeuristic;

    public BidiFormatter(boolean rtl, int flags, TextDirectionHeuristics.DefaultHeuristic textDirectionHeuristic) {
        this.rtl = rtl;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Returns the direction of the first strong character outside embeddings. -1 is left-to-right,
     * 1 right-to-left and 0 none. The dir values are Character.DIRECTIONALITY_* codes.
     */
    public static int getEntryDirection(CharSequence str) {
        TextCursor cursor = new TextCursor(str);
        cursor.index = 0;
        int embeddingLevel = 0;
        int embeddingLevelSaved = 0;
        int lastNonEmbeddingDirectionality = 0;
        while (cursor.index < cursor.length && embeddingLevelSaved == 0) {
            byte dir = cursor.nextDirectionality();
            if (dir != 0) {
                // 1 and 2 are the right-to-left classes and 0 is left-to-right. 9, the boundary
                // neutral class, is skipped.
                if (dir != 1 && dir != 2) {
                    if (dir == 9) {
                        continue;
                    }
                    // 14 and 15 open a left-to-right embedding or override, 16 and 17 a
                    // right-to-left one, and 18 pops one level.
                    switch (dir) {
                        case 14:
                        case 15:
                            ++embeddingLevel;
                            lastNonEmbeddingDirectionality = -1;
                            continue;
                        case 16:
                        case 17:
                            ++embeddingLevel;
                            lastNonEmbeddingDirectionality = 1;
                            continue;
                        case 18:
                            --embeddingLevel;
                            lastNonEmbeddingDirectionality = 0;
                            continue;
                        default:
                            break;
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
            }
            // The first character reaching here at a nonzero level saves that level, which ends
            // the forward scan.
            embeddingLevelSaved = embeddingLevel;
        }
        if (embeddingLevelSaved == 0) {
            return 0;
        }
        // If an opening code came last, its direction is the answer without scanning back.
        if (lastNonEmbeddingDirectionality != 0) {
            return lastNonEmbeddingDirectionality;
        }

        // Walks back to the opener of the saved level; each pop on the way raises the level to
        // keep the count balanced.
        while (cursor.index > 0) {
            switch (cursor.previousDirectionality()) {
                case 14:
                case 15:
                    if (embeddingLevelSaved == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (embeddingLevelSaved == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case 18:
                    ++embeddingLevel;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Same return codes as getEntryDirection, but for the last strong character, scanning from the
     * end.
     */
    public static int getExitDirection(CharSequence str) {
        TextCursor cursor = new TextCursor(str);
        cursor.index = cursor.length;

        int embeddingLevel = 0;
        int embeddingLevelSaved = 0;

        while (cursor.index > 0) {
            byte dir = cursor.previousDirectionality();
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    if (dir == 9) {
                        continue;
                    }
                    switch (dir) {
                        case 14:
                        case 15:
                            if (embeddingLevelSaved == embeddingLevel) {
                                return -1;
                            }
                            --embeddingLevel;
                            continue;
                        case 16:
                        case 17:
                            if (embeddingLevelSaved == embeddingLevel) {
                                return 1;
                            }
                            --embeddingLevel;
                            continue;
                        case 18:
                            ++embeddingLevel;
                            continue;
                        default:
                            break;
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
            }
            // Saves the level of the last counted character; openers found later are matched
            // against it.
            if (embeddingLevelSaved == 0) {
                embeddingLevelSaved = embeddingLevel;
            }
        }
        return 0;
    }

    /**
     * Returns {@code str} wrapped for use in building a larger string. If the
     * estimated directionality of {@code str} differs from the context, it is
     * wrapped in Unicode bidi embedding characters, and marks are added so that
     * the surrounding text keeps the context directionality.
     *
     * @param str The string to wrap.
     * @param heuristic The heuristic used to estimate the directionality of the input.
     * @return The wrapped string, or null if {@code str} is null.
     */
    public SpannableStringBuilder unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic) {
        if (str == null) {
            return null;
        }
        // The heuristic must be a HeuristicImpl, or the cast throws.
        boolean isRtl = ((TextDirectionHeuristics.HeuristicImpl) heuristic).isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Flag 2 requests a leading mark.
        if ((flags & 2) != 0) {
            // Check and simply handle the case where a leading mark is needed.
            boolean isRtlExit = ((isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                    .isRtl(str, str.length()));
            // Adds an LRM in a left-to-right context, an RLM in a right-to-left one, or nothing
            // when neither condition holds.
            result.append(
                    (!rtl && (isRtlExit || getEntryDirection(str) == 1))
                            ? LRM_MARK :
                            (rtl && (!isRtlExit || getEntryDirection(str) == -1)
                                    ? RLM_MARK : ""));
        }
        if (isRtl != rtl) { // the text's direction differs from the context
            // U+202B opens a right-to-left embedding and U+202A a left-to-right one. U+202C closes
            // either.
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // Check and simply handle the case where an ending mark is needed.
        boolean isRtlExit = ((isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .isRtl(str, str.length()));
        // The trailing mark is checked whatever the flags are.
        result.append((!rtl && (isRtlExit || getExitDirection(str) == 1))
                ? LRM_MARK :
                (rtl && (!isRtlExit || getExitDirection(str) == -1) ? RLM_MARK : ""));
        return result;
    }

    public static final class TextCursor {
        /**
         * Caches the classes of chars below 1792; higher chars are looked up on each call.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public final CharSequence text;
        public final int length;
        public char lastChar;
        /**
         * Position in chars, from 0 to length.
         */
        public int index;

        public TextCursor(CharSequence text) {
            this.text = text;
            length = text.length();
        }

        /**
         * Get the bidi class of the current index, and then advance the index
         * by 1 or 2 (depending on whether the current pair of characters forms a
         * supplementary code point.
         */
        public byte nextDirectionality() {
            // The caller must ensure index < length.
            lastChar = text.charAt(index);
            // A surrogate pair is read as one code point and advances by 2. An unpaired high
            // surrogate advances by 1.
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, index);
                index += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index++;
            return lastChar < DIRECTIONALITY_TABLE.length
                    ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
        }

        /**
         * Get the bidi class of the char before the current index, and then
         * decrement the index by 1 or 2 (depending on whether the previous
         * set of characters forms a supplementary code point).
         */
        public byte previousDirectionality() {
            // The caller must ensure index > 0.
            lastChar = text.charAt(index - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, index);
                index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index--;
            return lastChar < DIRECTIONALITY_TABLE.length
                    ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
        }
    }
}
