/* Stand-in Drive call: new, empty contents to write a file with (a temporary file). */
package com.google.android.gms.internal.drive;

import java.io.File;

public final class DriveContentsCall implements g5.c_2.Call {
    @Override
    public Object a(g5.c_2 client) throws Exception {
        File root = ((l_2) client).root;
        root.mkdirs();
        return new r5.c_2(File.createTempFile("contents", ".tmp", root), true);
    }
}
