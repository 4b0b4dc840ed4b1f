/* Stand-in for androidx.tracing's Trace: isEnabled tells whether system tracing is on. */
package androidx.tracing;

public final class Trace {
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
