/* Stand-in for androidx ContextCompat under its full name: the same helper as e0.a_2, plus the colour lookup. */
package androidx.core.content;

import android.content.Context;

public final class ContextCompat extends e0.a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return a(context, permission);
    }

    public static int getColor(Context context, int id) { return context.getColor(id); }
}
