/*
 * Stand-in for androidx FragmentManager: adds a fragment's view (made by its onCreateView)
 * to a container and removes it again, and passes the host activity's resume/pause (dispatch) on to
 * every added fragment; a fragment added while the host is resumed is resumed at once.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final Activity activity;
    final ArrayList<Fragment> added = new ArrayList<>();
    boolean resumed;

    public FragmentManager(Activity activity) { this.activity = activity; }

    public void add(Fragment fragment, ViewGroup container) {
        fragment.manager = this;
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) container.addView(fragment.view);
        fragment.onActivityCreated(null);
        added.add(fragment);
        if (resumed) fragment.onResume();
    }

    public void remove(Fragment fragment, ViewGroup container) {
        if (resumed) fragment.onPause();
        fragment.onDestroyView();
        if (fragment.view != null) container.removeView(fragment.view);
        added.remove(fragment);
    }

    public void dispatch(boolean resume) {
        resumed = resume;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (resume) fragment.onResume(); else fragment.onPause();
        }
    }
}
