/* Stand-in Drive call: the app folder of the signed-in account (made on first use). */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;

import java.io.File;

public final class AppFolderCall implements GoogleApi.Call {
    @Override
    public Object execute(GoogleApi client) {
        File dir = new File(((DriveResourceClient) client).root, "appfolder");
        dir.mkdirs();
        return new DriveFolder(dir);
    }
}
