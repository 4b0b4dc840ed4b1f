/* Stand-in for Play services' Drive ComparisonFilter (shrunk name v5.c_2): field values equal to the bundle's (the app only asks for equals). */
package v5;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.Objects;

public final class c_2<T> implements u5.a_2 {
    private final MetadataBundle values;

    public c_2(v_2 operator, MetadataBundle values) {
        this.values = values;
    }

    @Override
    public boolean a(Bundle metadata) {
        for (String key : values.r.keySet()) {
            if (!Objects.equals(metadata.get(key), values.r.get(key))) return false;
        }
        return true;
    }
}
