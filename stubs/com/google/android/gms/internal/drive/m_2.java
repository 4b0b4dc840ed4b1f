/* Stand-in Drive call (shrunk name m_2): deletes a file and its metadata. */
package com.google.android.gms.internal.drive;

import java.io.File;
import java.io.IOException;

public final class m_2 implements g5.c_2.Call {
    private final i_2 file;

    public m_2(i_2 file) {
        this.file = file;
    }

    @Override
    public Object a(g5.c_2 client) throws IOException {
        File data = new File(file.a.a);
        if (!data.delete() | !new File(data.getPath() + ".meta").delete()) throw new IOException("No such file: " + data);
        return null;
    }
}
