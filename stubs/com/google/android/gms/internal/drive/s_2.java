/* Stand-in Drive call (shrunk name s_2): creates a file in a folder from new contents and a change set. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.DriveId;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class s_2 implements g5.c_2.Call {
    private final r5.e_2 folder;
    private final r5.j_2 changeSet;
    private final r5.c_2 contents;

    public s_2(r5.e_2 folder, r5.j_2 changeSet, r5.c_2 contents, r5.h_2 options) {
        this.folder = folder;
        this.changeSet = changeSet;
        this.contents = contents;
    }

    @Override
    public Object a(g5.c_2 client) throws IOException {
        contents.close();
        File file = new File(folder.a, UUID.randomUUID().toString());
        if (!contents.file.renameTo(file)) throw new IOException("Cannot create " + file);
        l_2.writeMeta(file, changeSet.a.r);
        return new DriveId(file.getPath()).O();
    }
}
