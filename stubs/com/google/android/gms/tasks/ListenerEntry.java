/*
 * Stand-in for a Play services task listener entry: runs its OnCompleteListener on
 * its executor; cancel() drops the listener (done when the activity it is bound to stops).
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    private final Executor executor;
    private volatile OnCompleteListener listener;

    public ListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    void dispatch(Task task) {
        executor.execute(() -> {
            OnCompleteListener l = listener;
            if (l != null) l.onComplete(task);
        });
    }

    void cancel() {
        listener = null;
    }
}
