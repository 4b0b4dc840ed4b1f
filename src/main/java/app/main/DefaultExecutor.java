package app.main;

import android.os.Handler;
import android.os.Looper;

/** Holds the main-thread Handler MainDispatcher creates lazily under lock. */
public final class DefaultExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /** A Handler whose messages are asynchronous, so sync barriers do not hold them back. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
