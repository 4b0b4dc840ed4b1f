/* Stand-in Drive call (shrunk name r_2): discards opened contents (closes them, drops unsaved new ones). */
package com.google.android.gms.internal.drive;

public final class r_2 implements g5.c_2.Call {
    private final r5.c_2 contents;

    public r_2(r5.c_2 contents) {
        this.contents = contents;
    }

    @Override
    public Object a(g5.c_2 client) throws Exception {
        contents.close();
        if (contents.temp) contents.file.delete();
        return null;
    }
}
