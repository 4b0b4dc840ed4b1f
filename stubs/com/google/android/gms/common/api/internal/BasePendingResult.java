/*
 * Stand-in for Play services' BasePendingResult: holds a sign-in result (GoogleSignInResult) once setResult() sets it
 * and tells the status listeners, at once if the result is already there.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class BasePendingResult<R> {
    public interface StatusListener {
        void onComplete(Status status);
    }

    public R result;
    private final ArrayList<StatusListener> listeners = new ArrayList<>();

    public BasePendingResult(GoogleApiClient client) {
    }

    public final void setResult(R result) {
        ArrayList<StatusListener> ready;
        synchronized (this) {
            this.result = result;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener l : ready) l.onComplete(((GoogleSignInResult) result).status);
    }

    public final void addStatusListener(StatusListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(((GoogleSignInResult) result).status);
    }
}
