/* Stand-in for Play services' Drive LogicalFilter: all of its filters (the app only asks for and). */
package com.google.android.gms.drive.query.internal;

import android.os.Bundle;

import java.util.List;

import com.google.android.gms.drive.query.Filter;

public final class LogicalFilter implements Filter {
    private final List<Filter> filters;

    public LogicalFilter(Operator operator, List filters, int unused) {
        this.filters = filters;
    }

    @Override
    public boolean matches(Bundle metadata) {
        for (Filter f : filters) {
            if (!f.matches(metadata)) return false;
        }
        return true;
    }
}
