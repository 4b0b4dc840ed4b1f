/* Stand-in Drive call: deletes a file and its metadata. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveFile;

import java.io.File;
import java.io.IOException;

public final class DeleteCall implements GoogleApi.Call {
    private final DriveFile file;

    public DeleteCall(DriveFile file) {
        this.file = file;
    }

    @Override
    public Object execute(GoogleApi client) throws IOException {
        File data = new File(file.driveId.path);
        if (!data.delete() | !new File(data.getPath() + ".meta").delete()) throw new IOException("No such file: " + data);
        return null;
    }
}
