/* Stand-in for appcompat's ContextThemeWrapper (shrunk name k.c_2): a is the theme it applies on top of its base. */
package k;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
