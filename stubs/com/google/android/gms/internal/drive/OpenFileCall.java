/* Stand-in Drive call: opens a file's contents for reading. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;

import java.io.File;

public final class OpenFileCall implements GoogleApi.Call {
    private final DriveFile file;

    public OpenFileCall(DriveFile file) {
        this.file = file;
    }

    @Override
    public Object execute(GoogleApi client) {
        return new DriveContents(new File(file.driveId.path), false);
    }
}
