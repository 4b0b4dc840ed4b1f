/*
 * Stand-in for Play services' Task, with the whole implementation: a result or an exception set
 * once; listeners run on their executor (the main thread unless given) once the task is complete.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike Play services' Task, this one has no cancelled state.
 */
public abstract class Task<T> {
    /** Pending completion entries; notifyListeners() hands them out once the task is complete. */
    public static final class Listeners {
        final ArrayList<ListenerEntry> list = new ArrayList<>();

        public synchronized void add(ListenerEntry entry) {
            list.add(entry);
        }
    }

    public final Listeners listeners = new Listeners();
    private boolean done;
    private T result;
    private Exception error;

    final synchronized void complete(T value, Exception e) {
        // A second outcome is dropped silently here, whereas Play services' TaskCompletionSource
        // throws an IllegalStateException when a completed task is set again.
        if (done) return;
        done = true;
        result = value;
        error = e;
        notifyListeners();
    }

    /** Runs the queued entries if the task is complete. */
    public final void notifyListeners() {
        ArrayList<ListenerEntry> ready;
        synchronized (this) {
            if (!done) return;
            synchronized (listeners) {
                ready = new ArrayList<>(listeners.list);
                listeners.list.clear();
            }
        }
        for (ListenerEntry entry : ready) entry.dispatch(this);
    }

    public final synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public final synchronized Exception getException() {
        return error;
    }

    public final synchronized T getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        // The library throws a RuntimeExecutionException here, while this stub wraps the exception
        // in a plain RuntimeException.
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    public final <X extends Throwable> T getResult(Class<X> type) throws X {
        Exception e = getException();
        if (e != null && type.isInstance(e)) throw type.cast(e);
        return getResult();
    }

    final Task<T> add(Executor executor, Activity activity, OnCompleteListener<T> listener) {
        ListenerEntry entry = new ListenerEntry(executor, listener);
        listeners.add(entry);
        if (activity != null) ActivityListeners.forActivity(activity).add(entry);
        notifyListeners();
        return this;
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return add(TaskExecutors.MAIN_THREAD, null, listener);
    }

    public final Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(executor, null, t -> { if (t.isSuccessful()) listener.onSuccess(t.getResult()); });
    }

    public final Task<T> addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        return add(TaskExecutors.MAIN_THREAD, java.util.Objects.requireNonNull(activity, "Activity must not be null"), t -> { if (t.isSuccessful()) listener.onSuccess(t.getResult()); });
    }

    public final Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return add(TaskExecutors.MAIN_THREAD, java.util.Objects.requireNonNull(activity, "Activity must not be null"), t -> { if (!t.isSuccessful()) listener.onFailure(t.getException()); });
    }

    public final Task<T> addOnFailureListener(OnFailureListener listener) {
        return add(TaskExecutors.MAIN_THREAD, null, t -> { if (!t.isSuccessful()) listener.onFailure(t.getException()); });
    }

    /** continueWithTask: the continuation's task (or plain value) becomes the returned task's outcome. */
    @SuppressWarnings("unchecked")
    public final Task<Object> continueWithTask(Continuation continuation) {
        TaskCompletionSource<Object> next = new TaskCompletionSource<>();
        addOnCompleteListener(t -> {
            try {
                Object r = continuation.then(t);
                if (r instanceof Task) {
                    ((Task<Object>) r).addOnCompleteListener(u -> {
                        if (u.isSuccessful()) next.setResult(u.getResult());
                        else next.setException(u.getException());
                    });
                } else {
                    // A null from the continuation becomes a null result here, while Play services
                    // fails the returned task with a NullPointerException.
                    next.setResult(r);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
