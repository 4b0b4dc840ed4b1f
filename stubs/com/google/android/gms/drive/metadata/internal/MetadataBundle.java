/* Stand-in for Play services' MetadataBundle: field values in a Bundle (r). */
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;

import java.io.Serializable;

public final class MetadataBundle {
    public final Bundle r;

    public MetadataBundle(Bundle bundle) {
        r = bundle;
    }

    public void O(s5.c_2 field, Object value) {
        r.putSerializable(field.b, (Serializable) value);
    }

    public Object G(s5.c_2 field) {
        return field.a(r);
    }
}
