/*
 * Stand-in for androidx NavUtils: the parent activity is the manifest's parentActivityName of the
 * activity; navigating up starts it on top of the task (clearing what is above it) and finishes the
 * current activity.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class NavUtils {
    public static Intent getParentActivityIntent(Activity activity) {
        try {
            String parent = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
            if (parent == null) return null;
            if (parent.startsWith(".")) parent = activity.getPackageName() + parent;
            return new Intent().setClassName(activity, parent);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static final class Api16Impl {
        public static void navigateUpTo(Activity activity, Intent upIntent) {
            activity.startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }
}
