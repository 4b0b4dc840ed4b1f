/* Stand-in for Play services' MetadataChangeSet (shrunk name r5.j_2): the metadata to set (a). */
package r5;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class j_2 {
    public final MetadataBundle a;

    public j_2(MetadataBundle bundle) {
        a = bundle;
    }
}
