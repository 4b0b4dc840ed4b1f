/* Stand-in for Play services' TaskCompletionSource: getTask() is its task. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<T>() {};

    public final Task<T> getTask() {
        return task;
    }

    public final void setResult(T result) {
        task.complete(result, null);
    }

    public final void setException(Exception e) {
        task.complete(null, e);
    }
}
