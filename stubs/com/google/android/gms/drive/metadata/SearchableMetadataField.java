/* Stand-in for a searchable Drive metadata field. */
package com.google.android.gms.drive.metadata;

public final class SearchableMetadataField extends MetadataField {
    public SearchableMetadataField(String name) {
        super(name);
    }
}
