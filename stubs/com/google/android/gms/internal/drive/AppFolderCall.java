/* Stand-in Drive call: the app folder of the signed-in account (made on first use). */
package com.google.android.gms.internal.drive;

import java.io.File;

public final class AppFolderCall implements g5.c_2.Call {
    @Override
    public Object a(g5.c_2 client) {
        File dir = new File(((l_2) client).root, "appfolder");
        dir.mkdirs();
        return new r5.e_2(dir);
    }
}
