/* Stand-in for Play services' OptionalPendingResult (shrunk name h5.j_2): wraps a pending result (a). */
package h5;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class j_2<R> {
    public final BasePendingResult<R> a;

    public j_2(BasePendingResult<R> result) {
        a = result;
    }

    public void b(BasePendingResult.StatusListener listener) {
        a.b(listener);
    }
}
