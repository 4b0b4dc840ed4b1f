/* Stand-in for Play services' tagged logger (shrunk name m5.a_2); the app passes no format arguments. */
package m5;

import android.util.Log;

public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message, Object... args) {
        Log.d(tag, message);
    }
}
