/*
 * Stand-in for androidx FragmentManager (shrunk name h0_2): adds a fragment's view (made by its C)
 * to a container and removes it again, and passes the host activity's resume/pause (dispatch) on to
 * every added fragment; a fragment added while the host is resumed is resumed at once.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public class h0_2 {
    final Activity activity;
    final ArrayList<o> added = new ArrayList<>();
    boolean resumed;

    public h0_2(Activity activity) { this.activity = activity; }

    public void add(o fragment, ViewGroup container) {
        fragment.manager = this;
        fragment.view = fragment.C(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) container.addView(fragment.view);
        fragment.y(null);
        added.add(fragment);
        if (resumed) fragment.J();
    }

    public void remove(o fragment, ViewGroup container) {
        if (resumed) fragment.I();
        fragment.U();
        if (fragment.view != null) container.removeView(fragment.view);
        added.remove(fragment);
    }

    public void dispatch(boolean resume) {
        resumed = resume;
        for (o fragment : new ArrayList<>(added)) {
            if (resume) fragment.J(); else fragment.I();
        }
    }
}
