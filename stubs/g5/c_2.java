/*
 * Stand-in for Play services' GoogleApi (shrunk name g5.c_2): d() runs an API call as a task that
 * completes on the main looper (kind 0 reads, 1 writes); callApi is the same call.
 */
package g5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class c_2 {
    public interface Call {
        Object a(c_2 client) throws Exception;
    }

    public final Task d(int kind, Call call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                source.setResult(call.a(this));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public final Task callApi(int kind, Call call) {
        return d(kind, call);
    }
}
