/*
 * Stand-in for Play services' sign-in storage (shrunk name c5.p_2): the signed-in account and the
 * options it was granted (c), kept in preferences; d(account) saves or (null) clears them.
 */
package c5;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class p_2 {
    private final SharedPreferences prefs;
    public GoogleSignInOptions c;

    private p_2(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        if (prefs.contains("email")) {
            c = new GoogleSignInOptions(3, scopes(), null, false, false, false, null, null, new HashMap<>(), null);
        }
    }

    public static p_2 b(Context context) {
        return new p_2(context.getApplicationContext());
    }

    private ArrayList<Scope> scopes() {
        ArrayList<Scope> list = new ArrayList<>();
        for (String uri : prefs.getStringSet("scopes", new HashSet<>())) list.add(new Scope(uri));
        return list;
    }

    public synchronized GoogleSignInAccount a() {
        String email = prefs.getString("email", null);
        return email == null ? null
                : new GoogleSignInAccount(email, prefs.getLong("expiry", 0), scopes().toArray(new Scope[0]));
    }

    public synchronized void d(GoogleSignInAccount account) {
        if (account == null) {
            prefs.edit().clear().commit();
            c = null;
            return;
        }
        Set<String> uris = new HashSet<>();
        for (Scope scope : account.scopes) uris.add(scope.a);
        prefs.edit().putString("email", account.email).putLong("expiry", account.y).putStringSet("scopes", uris).commit();
        c = new GoogleSignInOptions(3, new ArrayList<>(account.scopes), null, false, false, false, null, null, new HashMap<>(), null);
    }
}
