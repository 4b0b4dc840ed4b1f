/*
 * Stand-in for Play services' Drive entry point (shrunk name r5.b_2): b is the app-folder scope; a()
 * gives the Drive client for a signed-in account. The stand-in has no sign-in screen, so the
 * account handed here is kept as the saved sign-in (c5.p_2).
 */
package r5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.drive.l_2;

public final class b_2 {
    public static final Scope b = new Scope("https://www.googleapis.com/auth/drive.appdata");

    public static l_2 a(Context context, GoogleSignInAccount account) {
        c5.p_2.b(context).d(account);
        return new l_2(context, account);
    }
}
