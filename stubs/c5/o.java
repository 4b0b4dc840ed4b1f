/* Stand-in for Play services' sign-in helper (shrunk name c5.o): logger a and the sign-in intent. */
package c5;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o {
    public static final m5.a_2 a = new m5.a_2("GoogleSignInCommon");

    /** The sign-in intent; its result carries a "googleSignInAccount" extra. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
