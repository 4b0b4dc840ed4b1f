/* Stand-in for FirebaseApp: getInstance() is the default app, over the running application. */
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public final class FirebaseApp {
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context;
    }

    public static FirebaseApp getInstance() {
        return new FirebaseApp(ActivityThread.currentApplication());
    }
}
