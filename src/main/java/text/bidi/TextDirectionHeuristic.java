package text.bidi;

/** Decides whether the first count chars of a text read right-to-left. */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence text, int count);
}
