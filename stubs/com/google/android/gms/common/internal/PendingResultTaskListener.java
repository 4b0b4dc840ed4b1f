/*
 * Stand-in for Play services' pending-result-to-task bridge: a successful
 * status gives the task the converted result, any other fails it with an ApiException.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.auth.api.signin.internal.SignInResultConverter;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResultTaskListener implements BasePendingResult.StatusListener {
    private final OptionalPendingResult result;
    private final TaskCompletionSource source;
    private final SignInResultConverter converter;

    public PendingResultTaskListener(OptionalPendingResult result, TaskCompletionSource source, SignInResultConverter converter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Status status) {
        if (status.statusCode <= 0) source.setResult(converter.convert(result.result.result));
        else source.setException(ApiExceptionUtil.fromStatus(status));
    }
}
