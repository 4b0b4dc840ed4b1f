/* Stand-in for ButterKnife's view utilities under their shrunk name: a = castView, b = findRequiredView of view.ViewFinder. */
package l2;

import android.view.View;

import view.ViewFinder;

public final class c_2 extends ViewFinder {
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }
}
