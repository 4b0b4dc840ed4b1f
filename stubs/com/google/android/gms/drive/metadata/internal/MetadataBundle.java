/* Stand-in for Play services' MetadataBundle: field values in a Bundle. */
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;

import java.io.Serializable;

import com.google.android.gms.drive.metadata.MetadataField;

public final class MetadataBundle {
    public final Bundle bundle;

    public MetadataBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void put(MetadataField field, Object value) {
        // A value that is not Serializable throws ClassCastException here.
        this.bundle.putSerializable(field.name, (Serializable) value);
    }

    public Object get(MetadataField field) {
        return field.getValue(bundle);
    }
}
