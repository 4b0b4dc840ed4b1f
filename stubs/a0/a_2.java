/* Stand-in for Play services' ApiExceptionUtil (shrunk name a0.a_2): a failed status as an exception. */
package a0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class a_2 {
    public static ApiException c(Status status) {
        return new ApiException(status);
    }
}
