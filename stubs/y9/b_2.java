/*
 * Stand-in for the multi-contact picker's Builder (shrunk name y9.b_2): the picker's look and
 * behaviour settings, passed to MultiContactPickerActivity as the "builder" extra (the stand-in picker ignores them).
 */
package y9;

import android.app.Activity;

import java.io.Serializable;

public class b_2 implements Serializable {
    public int r, s, t, u, x;
    public boolean v, w;

    public b_2(Activity activity) {}
}
