/* Stand-in for TapTargetView's target on a view (the view is not kept). */
package taptargetview;

import android.view.View;

public class ViewTapTarget extends TapTarget {
    public ViewTapTarget(View view, CharSequence title, CharSequence description) {
        super(title, description);
    }
}
