/* Stand-in for Play services' GoogleSignInAccount: e-mail, expiry (epoch seconds) and granted scopes. */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unlike the Play services account, which also holds an id, tokens, a name and a photo, this stub
 * parcels only e-mail, expiry seconds and scope URIs, in that order.
 */
public final class GoogleSignInAccount implements Parcelable {
    public final String email;
    public final long expirationTimeSecs;
    public final ArrayList<Scope> scopes;

    public GoogleSignInAccount(String email, long expirySeconds, Scope... scopes) {
        this.email = email;
        this.expirationTimeSecs = expirySeconds;
        this.scopes = new ArrayList<>(Arrays.asList(scopes));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeLong(expirationTimeSecs);
        String[] uris = new String[scopes.size()];
        for (int i = 0; i < uris.length; i++) uris[i] = scopes.get(i).scopeUri;
        out.writeStringArray(uris);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String email = in.readString();
            long expiry = in.readLong();
            String[] uris = in.createStringArray();
            Scope[] scopes = new Scope[uris.length];
            for (int i = 0; i < uris.length; i++) scopes[i] = new Scope(uris[i]);
            return new GoogleSignInAccount(email, expiry, scopes);
        }

        public GoogleSignInAccount[] newArray(int n) {
            return new GoogleSignInAccount[n];
        }
    };
}
