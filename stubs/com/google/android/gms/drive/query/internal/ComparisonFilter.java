/* Stand-in for Play services' Drive ComparisonFilter: field values equal to the bundle's (the app only asks for equals). */
package com.google.android.gms.drive.query.internal;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Filter;

import java.util.Objects;

public final class ComparisonFilter<T> implements Filter {
    private final MetadataBundle values;

    public ComparisonFilter(Operator operator, MetadataBundle values) {
        this.values = values;
    }

    @Override
    public boolean matches(Bundle metadata) {
        for (String key : values.bundle.keySet()) {
            if (!Objects.equals(metadata.get(key), values.bundle.get(key))) return false;
        }
        return true;
    }
}
