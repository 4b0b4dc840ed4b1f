package text.bidi;

/** The heuristics BidiFormatter uses; each hands the work on to the platform's heuristic. */
public final class TextDirectionHeuristics {
    public static final HeuristicImpl LTR = new HeuristicImpl(android.text.TextDirectionHeuristics.LTR);
    public static final HeuristicImpl RTL = new HeuristicImpl(android.text.TextDirectionHeuristics.RTL);
    /** First strong char decides; left-to-right when there is none. */
    public static final DefaultHeuristic DEFAULT = new DefaultHeuristic();

    public static class HeuristicImpl implements TextDirectionHeuristic {
        private final android.text.TextDirectionHeuristic platform;

        HeuristicImpl(android.text.TextDirectionHeuristic platform) {
            this.platform = platform;
        }

        @Override
        public boolean isRtl(CharSequence text, int count) {
            return platform.isRtl(text, 0, count);
        }
    }

    public static final class DefaultHeuristic extends HeuristicImpl {
        DefaultHeuristic() {
            super(android.text.TextDirectionHeuristics.FIRSTSTRONG_LTR);
        }
    }
}
