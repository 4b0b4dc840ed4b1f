/* Stand-in for androidx.tracing's Trace check (shrunk name r1.a_2): a tells whether system tracing is on. */
package r1;

public final class a_2 {
    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
