/* Stand-in for Play services' DriveFile: the file with its id. */
package com.google.android.gms.drive;

public final class DriveFile {
    public final DriveId driveId;

    public DriveFile(DriveId id) {
        driveId = id;
    }
}
