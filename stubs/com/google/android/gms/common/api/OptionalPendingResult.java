/* Stand-in for Play services' OptionalPendingResult: wraps a pending result. */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class OptionalPendingResult<R> {
    public final BasePendingResult<R> result;

    public OptionalPendingResult(BasePendingResult<R> result) {
        this.result = result;
    }

    /**
     * Unlike Play services' OptionalPendingResult, this has no isDone() or get().
     */
    public void addStatusListener(BasePendingResult.StatusListener listener) {
        result.addStatusListener(listener);
    }
}
