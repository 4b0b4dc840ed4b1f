/* Stand-in for Play services' DriveFile (shrunk name i_2): the file with id a. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.DriveId;

public final class i_2 {
    public final DriveId a;

    public i_2(DriveId id) {
        a = id;
    }
}
