/* Stand-in for a searchable Drive metadata field (shrunk name f2_2). */
package com.google.android.gms.internal.drive;

public final class f2_2 extends s5.c_2 {
    public f2_2(String name) {
        super(name);
    }
}
