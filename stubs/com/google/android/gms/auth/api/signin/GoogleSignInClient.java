/*
 * Stand-in for Play services' GoogleSignInClient: its context, options and API client. The
 * stand-in is its own sign-in service, so getSignInMode() gives mode 4 (the plain sign-in intent);
 * signOut() signs out by clearing the saved account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.SignInResultConverter;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final SignInResultConverter RESULT_CONVERTER = new SignInResultConverter();

    public final Context context;
    public final GoogleSignInOptions options;
    public final GoogleApiClient apiClient = new GoogleApiClient();

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public final int getSignInMode() {
        return 4;
    }

    public final Task<Void> signOut() {
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(null);
        return Tasks.forResult(null);
    }
}
