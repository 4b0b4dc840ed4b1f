/* Stand-in for Play services' Tasks: finished tasks. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Tasks {
    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** A task that succeeds with the list of tasks once every one of them has completed, either way. */
    public static Task<List<Task>> whenAllComplete(Collection<? extends Task> tasks) {
        TaskCompletionSource<List<Task>> source = new TaskCompletionSource<>();
        List<Task> list = new ArrayList<>(tasks);
        int[] left = {list.size()};
        if (list.isEmpty()) source.setResult(list);
        for (Task t : list) {
            t.addOnCompleteListener(done -> {
                if (--left[0] == 0) source.setResult(list);
            });
        }
        return source.getTask();
    }
}
