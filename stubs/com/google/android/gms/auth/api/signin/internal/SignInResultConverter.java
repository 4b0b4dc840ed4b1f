/* Stand-in for the sign-in result converter: a sign-in result gives its account. */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public final class SignInResultConverter {
    public Object convert(Object result) {
        return ((GoogleSignInResult) result).account;
    }
}
