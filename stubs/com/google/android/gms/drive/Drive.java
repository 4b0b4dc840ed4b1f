/*
 * Stand-in for Play services' Drive entry point: SCOPE_APPFOLDER is the app-folder scope;
 * getDriveResourceClient() gives the Drive client for a signed-in account. The stand-in has no sign-in screen, so the
 * account handed here is kept as the saved sign-in (Storage).
 */
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;

public final class Drive {
    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");

    public static DriveResourceClient getDriveResourceClient(Context context, GoogleSignInAccount account) {
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account);
        return new DriveResourceClient(context, account);
    }
}
