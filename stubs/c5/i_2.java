/*
 * Stand-in for Play services' silent sign-in call (shrunk name c5.i_2): succeeds with the saved
 * account while it is unexpired and holds every requested scope, else fails with code 4 (sign-in required).
 */
package c5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class i_2 extends BasePendingResult<b5.b_2> implements Runnable {
    private final Context context;
    private final GoogleSignInOptions options;

    public i_2(h5.c0 client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    public void run() {
        GoogleSignInAccount account = p_2.b(context).a();
        boolean valid = account != null && System.currentTimeMillis() / 1000L < account.y
                && account.scopes.containsAll(options.s);
        f(valid ? new b5.b_2(account, Status.w) : new b5.b_2(null, new Status("Sign in required", 4)));
    }
}
