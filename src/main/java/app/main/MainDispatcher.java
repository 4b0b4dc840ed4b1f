/*
 * Lazily created process-wide singleton that posts runnables to the main thread through a handler
 * built on the main looper.
 */
package app.main;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class MainDispatcher extends TaskExecutor {
    public static final MainExecutor mainExecutor = new MainExecutor();

    public static volatile MainDispatcher instance;

    public final DefaultExecutor handler = new DefaultExecutor();

    /**
     * Double-checked locking. The volatile field lets the fast path skip the lock, and the null
     * check inside the lock stops racing threads from creating two instances.
     */
    public static MainDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainDispatcher.class) {
            if (instance == null) {
                instance = new MainDispatcher();
            }
        }
        return instance;
    }

    public void postOnMain(Runnable r) {
        // The main thread handler is created lazily, once.
        if (handler.mainHandler == null) {
            // Checking again under the lock means only one thread creates the handler.
            synchronized (handler.lock) {
                if (handler.mainHandler == null) {
                    handler.mainHandler = DefaultExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        handler.mainHandler.post(r);
    }
}
