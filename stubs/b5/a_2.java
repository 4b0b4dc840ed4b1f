/*
 * Stand-in for Play services' GoogleSignInClient (shrunk name b5.a_2): context a, options d, API
 * client h. The stand-in is its own sign-in service, so f() gives mode 4 (the plain sign-in intent);
 * e() signs out by clearing the saved account.
 */
package b5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    public static final androidx.activity.o k = new androidx.activity.o();

    public final Context a;
    public final GoogleSignInOptions d;
    public final h5.c0 h = new h5.c0();

    public a_2(Context context, GoogleSignInOptions options) {
        a = context.getApplicationContext();
        d = options;
    }

    public final int f() {
        return 4;
    }

    public final Task<Void> e() {
        c5.p_2.b(a).d(null);
        return Tasks.forResult(null);
    }
}
