/*
 * Stand-in for Play services' GoogleSignInOptions: requested scopes (s), account (t), id token (u),
 * server auth code (v), forced refresh (w), server client id (x), hosted domain (y), extensions (z),
 * log session id (A). B is the default sign-in (no extra scopes); C, D, E the scopes it special-cases.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope C = new Scope("openid");
    public static final Scope D = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions B = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final ArrayList<Scope> s;
    public final Account t;
    public final boolean u, v, w;
    public final String x, y, A;
    public final HashMap z;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
        s = scopes;
        t = account;
        u = idToken;
        v = serverAuthCode;
        w = forceRefresh;
        x = serverClientId;
        y = hostedDomain;
        z = extensions;
        A = logSessionId;
    }

    public static HashMap P(Map extensions) {
        return new HashMap(extensions);
    }
}
