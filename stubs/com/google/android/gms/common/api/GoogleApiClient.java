/* Stand-in for Play services' GoogleApiClient: runs a call handed to it at once. */
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public final <T extends Runnable> T execute(T call) {
        call.run();
        return call;
    }
}
