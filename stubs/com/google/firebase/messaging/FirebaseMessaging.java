/*
 * Stand-in for FirebaseMessaging: store is the token store of the last instance; there is no legacy
 * instance id (iid); token jobs run on initExecutor, the main looper.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static Store store;

    public final Store instanceStore;
    public final FirebaseInstanceIdInternal iid = null;
    public final Executor initExecutor = TaskExecutors.MAIN_THREAD;

    private FirebaseMessaging(FirebaseApp app) {
        instanceStore = new Store(app.applicationContext);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        store = messaging.instanceStore;
        return messaging;
    }
}
