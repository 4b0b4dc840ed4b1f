/*
 * Stand-in for androidx Fragment: keeps its arguments (mArguments, set by setArguments), makes its
 * view with onCreateView when its FragmentManager adds it to a container, and gets onResume and
 * onPause from that manager as the host activity resumes and pauses.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    FragmentManager manager;
    View view;

    public void setArguments(Bundle args) { mArguments = args; }

    public Context getContext() { return manager == null ? null : manager.activity; }

    /** requireActivity. */
    public Activity requireActivity() { return manager.activity; }

    public View getView() { return view; }

    /** onActivityCreated: the view exists. */
    public void onActivityCreated(Bundle savedInstanceState) {}

    /** onDestroyView. */
    public void onDestroyView() {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void onResume() {}

    public void onPause() {}
}
