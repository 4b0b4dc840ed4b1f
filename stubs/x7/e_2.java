/* Stand-in for FirebaseApp (shrunk name x7.e_2): b() is the default app, over the running application (a). */
package x7;

import android.app.ActivityThread;
import android.content.Context;

public final class e_2 {
    public final Context a;

    private e_2(Context context) {
        a = context;
    }

    public static e_2 b() {
        return new e_2(ActivityThread.currentApplication());
    }
}
