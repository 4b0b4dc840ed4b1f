/*
 * Stand-in for Play services' pending-result-to-task bridge (shrunk name j5.f0_2): a successful
 * status gives the task the converted result, any other fails it with an ApiException.
 */
package j5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class f0_2 implements BasePendingResult.StatusListener {
    private final h5.j_2 result;
    private final o6.j_2 source;
    private final androidx.activity.o converter;

    public f0_2(h5.j_2 result, o6.j_2 source, androidx.activity.o converter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.s <= 0) source.b(converter.a(result.a.c));
        else source.a(a0.a_2.c(status));
    }
}
