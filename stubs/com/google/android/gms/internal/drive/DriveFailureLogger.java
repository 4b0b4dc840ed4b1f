/* Stand-in for a Play services failure logger. */
package com.google.android.gms.internal.drive;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class DriveFailureLogger implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("Drive", "Drive call failed", e);
    }
}
