/* Stand-in for a Firebase messaging job: the app only runs job 1, which fetches the token into the source's task. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenFetchJob implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public TokenFetchJob(FirebaseMessaging messaging, int job, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.instanceStore.getToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
