/* Stand-in for Play services' MetadataBuffer: the metadata of a query's files. */
package com.google.android.gms.drive;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.List;

public final class MetadataBuffer {
    private final List<MetadataBundle> items;

    public MetadataBuffer(List<MetadataBundle> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public MetadataBundle get(int index) {
        return items.get(index);
    }
}
