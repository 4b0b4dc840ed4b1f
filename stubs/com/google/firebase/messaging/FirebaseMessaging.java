/*
 * Stand-in for FirebaseMessaging: n is the token store of the last instance; there is no legacy
 * instance id (b); token jobs run on h, the main looper.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static a_2 n;

    public final a_2 a;
    public final y8.a_2 b = null;
    public final Executor h = TaskExecutors.MAIN_THREAD;

    private FirebaseMessaging(x7.e_2 app) {
        a = new a_2(app.a);
    }

    public static synchronized FirebaseMessaging getInstance(x7.e_2 app) {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        n = messaging.a;
        return messaging;
    }
}
