/* Stand-in for a Firebase messaging job (shrunk name d8.a_2): the app only runs job 1, which fetches the token into the source's task. */
package d8;

import com.google.firebase.messaging.FirebaseMessaging;

public final class a_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final o6.j_2<String> source;

    public a_2(FirebaseMessaging messaging, int job, o6.j_2<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.b(messaging.a.a());
        } catch (RuntimeException e) {
            source.a(e);
        }
    }
}
