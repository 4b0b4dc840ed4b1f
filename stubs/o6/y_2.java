/*
 * Stand-in for Play services' lifecycle fragment for tasks (shrunk name o6.y_2): listeners bound to
 * an activity with j() are dropped when that activity stops.
 */
package o6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class y_2 implements Application.ActivityLifecycleCallbacks {
    private static final WeakHashMap<Activity, y_2> all = new WeakHashMap<>();
    private final ArrayList<q> entries = new ArrayList<>();

    public static synchronized y_2 i(Activity activity) {
        y_2 f = all.get(activity);
        if (f == null) {
            all.put(activity, f = new y_2());
            activity.getApplication().registerActivityLifecycleCallbacks(f);
        }
        return f;
    }

    public synchronized void j(q entry) {
        entries.add(entry);
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (all.get(activity) != this) return;
        for (q entry : entries) entry.b();
        entries.clear();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (all.get(activity) == this) activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
