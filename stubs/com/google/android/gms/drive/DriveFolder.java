/* Stand-in for Play services' DriveFolder: a folder of the local Drive stand-in. */
package com.google.android.gms.drive;

import java.io.File;

public final class DriveFolder {
    public final File dir;

    public DriveFolder(File dir) {
        this.dir = dir;
    }
}
