/*
 * Stand-in for Play services' GoogleApi: callApi() runs an API call as a task that completes on the
 * main looper (kind 0 reads, 1 writes).
 */
package com.google.android.gms.common.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class GoogleApi {
    public interface Call {
        Object execute(GoogleApi client) throws Exception;
    }

    public final Task callApi(int kind, Call call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                source.setResult(call.execute(this));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
