/* Stand-in for Play services' Drive MetadataField: a named value in a metadata Bundle. */
package com.google.android.gms.drive.metadata;

import android.os.Bundle;

public class MetadataField {
    public final String name;

    public MetadataField(String name) {
        this.name = name;
    }

    public Object getValue(Bundle bundle) {
        return bundle.get(name);
    }
}
