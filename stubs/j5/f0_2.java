/*
 * Stand-in for Play services' pending-result-to-task bridge (shrunk name j5.f0_2): a successful
 * status gives the task the converted result, any other fails it with an ApiException.
 */
package j5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f0_2 implements BasePendingResult.StatusListener {
    private final h5.j_2 result;
    private final TaskCompletionSource source;
    private final androidx.activity.o converter;

    public f0_2(h5.j_2 result, TaskCompletionSource source, androidx.activity.o converter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.s <= 0) source.setResult(converter.a(result.a.c));
        else source.setException(a0.a_2.c(status));
    }
}
