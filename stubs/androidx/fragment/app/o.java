/*
 * Stand-in for androidx Fragment (shrunk name o): keeps its arguments (x, set by S), makes its view
 * with C (onCreateView) when its FragmentManager (h0_2) adds it to a container, and gets J (onResume)
 * and I (onPause) from that manager as the host activity resumes and pauses.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o {
    public Bundle x;
    h0_2 manager;
    View view;

    public void S(Bundle args) { x = args; }

    public Context m() { return manager == null ? null : manager.activity; }

    /** requireActivity. */
    public Activity k() { return manager.activity; }

    public View getView() { return view; }

    /** onActivityCreated: the view exists. */
    public void y(Bundle savedInstanceState) {}

    /** onDestroyView. */
    public void U() {}

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void J() {}

    public void I() {}
}
