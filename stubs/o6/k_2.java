/* Stand-in for Play services' TaskExecutors (shrunk name o6.k_2): a posts to the main looper. */
package o6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
