/* Stand-in for androidx ContextCompat: permission checks, drawables and colours. */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public final class ContextCompat {
    public static final Object sLock = new Object();

    /**
     * The androidx version throws for a null permission; this stub has no such check.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) { return context.getColor(id); }
}
