/* Stand-in for Play services' Drive metadata fields (shrunk name x1_2): a drive id, G title, x MIME type. */
package com.google.android.gms.internal.drive;

public final class x1_2 {
    public static final s5.c_2 a = new s5.c_2("driveId");
    public static final f2_2 G = new f2_2("title");
    public static final s5.c_2 x = new s5.c_2("mimeType");
}
