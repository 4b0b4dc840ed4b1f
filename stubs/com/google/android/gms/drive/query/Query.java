/* Stand-in for Play services' Drive Query: its filter; paging and sorting are not kept. */
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.query.internal.LogicalFilter;

import java.util.List;

public final class Query {
    public final Filter filter;

    public Query(LogicalFilter filter, String pageToken, String sortOrder, List fields, boolean trashed, List spaces,
            boolean shared) {
        this.filter = filter;
    }
}
