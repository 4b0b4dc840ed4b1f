/* Stand-in for Play services' MetadataBuffer (shrunk name r5.i_2): the metadata of a query's files. */
package r5;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.List;

public final class i_2 {
    private final List<MetadataBundle> items;

    public i_2(List<MetadataBundle> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public MetadataBundle i(int index) {
        return items.get(index);
    }
}
