/* Stand-in for Play services' DriveId: a file of the local Drive stand-in, by path (a). */
package com.google.android.gms.drive;

import com.google.android.gms.internal.drive.i_2;

import java.io.Serializable;

public final class DriveId implements Serializable {
    public final String a;

    public DriveId(String path) {
        a = path;
    }

    /** As a DriveFile. */
    public i_2 O() {
        return new i_2(this);
    }
}
