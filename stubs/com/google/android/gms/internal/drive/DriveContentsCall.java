/* Stand-in Drive call: new, empty contents to write a file with (a temporary file). */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveResourceClient;

import java.io.File;

public final class DriveContentsCall implements GoogleApi.Call {
    @Override
    public Object execute(GoogleApi client) throws Exception {
        File root = ((DriveResourceClient) client).root;
        root.mkdirs();
        return new DriveContents(File.createTempFile("contents", ".tmp", root), true);
    }
}
