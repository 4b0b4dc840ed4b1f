/*
 * Stand-in for Play services' sign-in storage: the signed-in account and the
 * options it was granted (savedOptions), kept in preferences; saveDefaultGoogleSignInAccount(account)
 * saves or (null) clears them.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class Storage {
    private final SharedPreferences prefs;
    public GoogleSignInOptions savedOptions;

    private Storage(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        if (prefs.contains("email")) {
            // Only the scopes come back from preferences; every other option is a fixed default.
            savedOptions = new GoogleSignInOptions(3, scopes(), null, false, false, false, null, null, new HashMap<>(), null);
        }
    }

    /**
     * Each call makes a new Storage, so savedOptions set on one is not seen by another, unlike
     * Play services' single shared instance.
     */
    public static Storage getInstance(Context context) {
        return new Storage(context.getApplicationContext());
    }

    private ArrayList<Scope> scopes() {
        ArrayList<Scope> list = new ArrayList<>();
        for (String uri : prefs.getStringSet("scopes", new HashSet<>())) list.add(new Scope(uri));
        return list;
    }

    public synchronized GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        String email = prefs.getString("email", null);
        return email == null ? null
                : new GoogleSignInAccount(email, prefs.getLong("expiry", 0), scopes().toArray(new Scope[0]));
    }

    public synchronized void saveDefaultGoogleSignInAccount(GoogleSignInAccount account) {
        if (account == null) {
            prefs.edit().clear().commit();
            savedOptions = null;
            return;
        }
        Set<String> uris = new HashSet<>();
        for (Scope scope : account.scopes) uris.add(scope.scopeUri);
        prefs.edit().putString("email", account.email).putLong("expiry", account.expirationTimeSecs).putStringSet("scopes", uris).commit();
        savedOptions = new GoogleSignInOptions(3, new ArrayList<>(account.scopes), null, false, false, false, null, null, new HashMap<>(), null);
    }
}
