/* Stand-in for appcompat's ActionBarDrawerToggle: the home button opens and closes the drawer. */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    public final Activity activity;
    public final DrawerLayout layout;
    /** Whether the drawer indicator handles the home button. */
    public boolean e = true;
    public final Delegate a = new Delegate();

    public ActionBarDrawerToggle(Activity activity, DrawerLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /** Called when the drawer has closed. */
    public void a() { }

    /** Called when the drawer has opened. */
    public void d() { }

    /** syncState: shows the home indicator. */
    public void f() {
        if (activity.getActionBar() != null) activity.getActionBar().setDisplayHomeAsUpEnabled(e);
    }

    /** Toggles the drawer. */
    public void g() {
        if (layout.isOpen()) layout.c(); else layout.open();
    }

    public final class Delegate {
        /** Configuration changed: the indicator is shown again. */
        public void c() {
            f();
        }
    }
}
