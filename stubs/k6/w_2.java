/* Stand-in for a Play services failure logger (shrunk name k6.w_2). */
package k6;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class w_2 implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("Drive", "Drive call failed", e);
    }
}
