/*
 * Stand-in for Play services' BasePendingResult: holds a sign-in result (b5.b_2) once f() sets it
 * and tells the status listeners, at once if the result is already there.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class BasePendingResult<R> {
    public interface StatusListener {
        void a(Status status);
    }

    public R c;
    private final ArrayList<StatusListener> listeners = new ArrayList<>();

    public BasePendingResult(h5.c0 client) {
    }

    public final void f(R result) {
        ArrayList<StatusListener> ready;
        synchronized (this) {
            c = result;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener l : ready) l.a(((b5.b_2) result).r);
    }

    public final void b(StatusListener listener) {
        synchronized (this) {
            if (c == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.a(((b5.b_2) c).r);
    }
}
