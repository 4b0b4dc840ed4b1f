/* Stand-in for Play services' Drive metadata fields: drive id, title and MIME type. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.SearchableMetadataField;

public final class MetadataFields {
    public static final MetadataField DRIVE_ID = new MetadataField("driveId");
    public static final SearchableMetadataField TITLE = new SearchableMetadataField("title");
    public static final MetadataField MIME_TYPE = new MetadataField("mimeType");
}
