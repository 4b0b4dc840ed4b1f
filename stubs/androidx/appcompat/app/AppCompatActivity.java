/* Stand-in for androidx.appcompat.app.AppCompatActivity: E() is getSupportActionBar(), here the platform action bar. */
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    public ActionBar E() {
        return new ActionBar(getActionBar());
    }
}
