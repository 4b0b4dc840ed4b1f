/* Stand-in for a Play services failure logger (shrunk name k6.w_2). */
package k6;

import android.util.Log;

public final class w_2 implements o6.e_2 {
    @Override
    public void h(Exception e) {
        Log.w("Drive", "Drive call failed", e);
    }
}
