/*
 * Stand-in for Play services' lifecycle fragment for tasks: listeners bound to
 * an activity with add() are dropped when that activity stops.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Play services ties these listeners to the activity through a lifecycle fragment; this stub uses
 * the application's activity callbacks instead.
 */
public final class ActivityListeners implements Application.ActivityLifecycleCallbacks {
    private static final WeakHashMap<Activity, ActivityListeners> all = new WeakHashMap<>();
    private final ArrayList<ListenerEntry> entries = new ArrayList<>();

    public static synchronized ActivityListeners forActivity(Activity activity) {
        ActivityListeners f = all.get(activity);
        if (f == null) {
            all.put(activity, f = new ActivityListeners());
            activity.getApplication().registerActivityLifecycleCallbacks(f);
        }
        return f;
    }

    public synchronized void add(ListenerEntry entry) {
        entries.add(entry);
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (all.get(activity) != this) return;
        for (ListenerEntry entry : entries) entry.cancel();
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
