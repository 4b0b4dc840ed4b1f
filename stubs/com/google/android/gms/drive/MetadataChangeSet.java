/* Stand-in for Play services' MetadataChangeSet: the metadata to set. */
package com.google.android.gms.drive;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataChangeSet {
    public final MetadataBundle metadataBundle;

    public MetadataChangeSet(MetadataBundle bundle) {
        metadataBundle = bundle;
    }
}
