/* Stand-in for a Firebase messaging job (shrunk name d8.a_2): the app only runs job 1, which fetches the token into the source's task. */
package d8;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class a_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public a_2(FirebaseMessaging messaging, int job, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.a.a());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
