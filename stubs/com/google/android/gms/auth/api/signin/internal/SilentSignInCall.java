/*
 * Stand-in for Play services' silent sign-in call: succeeds with the saved
 * account while it is unexpired and holds every requested scope, else fails with code 4 (sign-in required).
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SilentSignInCall extends BasePendingResult<GoogleSignInResult> implements Runnable {
    private final Context context;
    private final GoogleSignInOptions options;

    public SilentSignInCall(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    public void run() {
        GoogleSignInAccount account = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        // Expiry and scopes are checked on the saved account alone, with no token refresh, whereas
        // Play services' silent sign-in can renew an expired sign-in.
        boolean valid = account != null && System.currentTimeMillis() / 1000L < account.expirationTimeSecs
                && account.scopes.containsAll(options.scopes);
        setResult(valid ? new GoogleSignInResult(account, Status.RESULT_SUCCESS) : new GoogleSignInResult(null, new Status("Sign in required", 4)));
    }
}
