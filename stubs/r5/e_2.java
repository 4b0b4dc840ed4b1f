/* Stand-in for Play services' DriveFolder (shrunk name r5.e_2): a folder of the local Drive stand-in. */
package r5;

import java.io.File;

public final class e_2 {
    public final File a;

    public e_2(File dir) {
        a = dir;
    }
}
