/* Stand-in Drive call: discards opened contents (closes them, drops unsaved new ones). */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.DriveContents;

public final class DiscardContentsCall implements GoogleApi.Call {
    private final DriveContents contents;

    public DiscardContentsCall(DriveContents contents) {
        this.contents = contents;
    }

    @Override
    public Object execute(GoogleApi client) throws Exception {
        contents.close();
        if (contents.temp) contents.file.delete();
        return null;
    }
}
