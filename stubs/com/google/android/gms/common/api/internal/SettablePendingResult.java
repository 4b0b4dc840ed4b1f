/* Stand-in for Play services' pending result whose outcome is set directly. */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public class SettablePendingResult<R> extends BasePendingResult<R> {
    public SettablePendingResult(GoogleApiClient client) {
        super(client);
    }
}
