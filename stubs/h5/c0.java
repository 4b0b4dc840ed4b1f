/* Stand-in for Play services' GoogleApiClient (shrunk name h5.c0): runs a call handed to it at once. */
package h5;

public class c0 {
    public final <T extends Runnable> T b(T call) {
        call.run();
        return call;
    }
}
