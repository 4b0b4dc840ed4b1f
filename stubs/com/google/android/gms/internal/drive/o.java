/* Stand-in Drive call (shrunk name o): opens a file's contents for reading. */
package com.google.android.gms.internal.drive;

import java.io.File;

public final class o implements g5.c_2.Call {
    private final i_2 file;

    public o(i_2 file) {
        this.file = file;
    }

    @Override
    public Object a(g5.c_2 client) {
        return new r5.c_2(new File(file.a.a), false);
    }
}
