/*
 * Stand-in for Play services' GoogleSignInOptions: requested scopes, account, id token, server auth
 * code, forced refresh, server client id, hosted domain, extensions and log session id.
 * DEFAULT_SIGN_IN is the default sign-in (no extra scopes); the *_SCOPE constants are the scopes it
 * special-cases.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope OPENID_SCOPE = new Scope("openid");
    public static final Scope GAMES_LITE_SCOPE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope GAMES_SCOPE = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken;
    public final String serverClientId, hostedDomain, logSessionId;
    public final HashMap extensions;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        idTokenRequested = idToken;
        serverAuthCodeRequested = serverAuthCode;
        forceCodeForRefreshToken = forceRefresh;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    public static HashMap copyExtensions(Map extensions) {
        return new HashMap(extensions);
    }
}
