/* Stand-in for Play services' DriveId: a file of the local Drive stand-in, by path. */
package com.google.android.gms.drive;

import java.io.Serializable;

public final class DriveId implements Serializable {
    public final String path;

    public DriveId(String path) {
        this.path = path;
    }

    /** As a DriveFile. */
    public DriveFile asDriveFile() {
        return new DriveFile(this);
    }
}
