// Stand-in for Glide's entry point under its shrunk name d.c.a.c_2: d(context) starts a Drawable request (j_2).
package d.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c_2 {
    public static j_2<Drawable> d(Context context) { return new j_2<>(context); }
}
