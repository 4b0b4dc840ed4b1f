/*
 * Routes log calls to a set of trees. FORWARDING_TREE passes each call on to every tree in
 * ACTIVE_TREES, and each LogTree builds its message in logInternal before calling its abstract
 * log(). A tag set through tagged() sits in a per-thread slot on each active tree. That tree's
 * next logInternal call on the same thread uses it up, so tagged() must come right before the call
 * it is meant to tag.
 */
package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public final class Logger {

    public static final ArrayList<LogTree> trees= new ArrayList<>();

    /**
     * Each loop reads this array reference once at its start. Because the field is volatile, an
     * array assigned later is seen by later calls on other threads. It starts empty, so forwarded
     * calls reach no tree until one is assigned.
     */
    public static volatile LogTree[] ACTIVE_TREES = {};

    // Forwards every call to all active trees.
    public static final LogTree FORWARDING_TREE = new LogTree() {

        @Override
        public final void debug(Object... args) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.debug(args);
            }
        }

        @Override
        public final void error(SecurityException thrown) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.error(thrown);
            }
        }

        @Override
        public final void errorFormatted(SecurityException thrown, Object... args) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.errorFormatted(thrown, args);
            }
        }

        @Override
        public final void info(String message, Object... args) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.info(message, args);
            }
        }

        // None of the forwarding methods reaches logInternal on this tree, so log() runs here only
        // through a direct logInternal call, which ends in an AssertionError.
        @Override
        public final void log() {
            throw new AssertionError("Missing override for log method.");
        }

        @Override
        public final void warnException(RuntimeException thrown, Object... args) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.warnException(thrown, args);
            }
        }

        @Override
        public final void warn(String message, Object... args) {
            for (LogTree tree : ACTIVE_TREES) {
                tree.warn(message, args);
            }
        }
    };

    public abstract static class LogTree {

        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /**
         * Returns the tag set for the current thread and then clears it, so a tag applies to one
         * log call only. Returns null when no tag is set.
         */
        private String nextTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            return tag;
        }

        /**
         * The format string is fixed, so args must supply one value for %s and two integers for
         * %d, for example (rect, 3, 4).
         */
        public void debug(Object... args) {
            logInternal(Log.DEBUG, null, "outRect: %s, x and y: %d, %d", args);
        }

        public void info(String message, Object... args) {
            logInternal(Log.INFO, null, message, args);
        }

        public void warn(String message, Object... args) {
            logInternal(Log.WARN, null, message, args);
        }

        public void warnException(RuntimeException thrown, Object... args) {
            logInternal(Log.WARN, thrown, "Exception caught while creating local tone generator", args);
        }

        public void error(SecurityException thrown) {
            logInternal(Log.ERROR, thrown, null);
        }

        public void errorFormatted(SecurityException thrown, Object... args) {
        logInternal(Log.ERROR, thrown, "Couldn't call %s", args);
        }

        public final void logInternal(int priority, RuntimeException t, String message, Object... args) {
            String tag = nextTag();

            // An empty message counts as null. With a throwable, its stack trace becomes the
            // message; without one, nothing is logged. The tag is still consumed either way.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = getStackTraceString(t);
            } else {
                // Formatting runs only when args are given, so a message with a literal % and no
                // args is kept as is. For example, ("x=%d", 5) gives "x=5".
                if (args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message += "\n" + getStackTraceString(t);
                }
            }
            log();
        }

        /**
         * Renders the throwable the same way printStackTrace prints it, including any causes.
         */
        private static String getStackTraceString(RuntimeException t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        public abstract void log();
    }

    public static void logInfo(String message, Object... args) {
        FORWARDING_TREE.info(message, args);
    }

    /**
     * Sets the calling thread's tag on each active tree and returns the forwarding tree. A chained
     * call such as tagged().info(...) then picks the tag up in every tree.
     */
    public static LogTree tagged() {
        for (LogTree tree : ACTIVE_TREES) {
            tree.explicitTag.set("DialpadFragment");
        }
        return FORWARDING_TREE;
    }

}
