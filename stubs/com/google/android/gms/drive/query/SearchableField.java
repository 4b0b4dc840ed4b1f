/* Stand-in for Play services' Drive SearchableField: TITLE is the title. */
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;
import com.google.android.gms.internal.drive.MetadataFields;

public final class SearchableField {
    public static final SearchableMetadataField TITLE = MetadataFields.TITLE;
}
