/* Stand-in for androidx.activity.ComponentActivity: an Activity whose back dispatcher (shrunk field f) runs the platform back behaviour. */
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final BackDispatcher f = new BackDispatcher();

    public final class BackDispatcher {
        /** Runs the default back action (finishes the activity). */
        public void a() {
            ComponentActivity.super.onBackPressed();
        }
    }
}
