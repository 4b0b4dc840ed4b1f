/* Stand-in for Play services' ApiException (shrunk name g5.b_2): its message is the failed status's code and message. */
package g5;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) {
        super(status.s + ": " + status.r);
    }
}
