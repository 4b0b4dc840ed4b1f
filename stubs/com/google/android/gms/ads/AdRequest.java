// Stand-in for AdMob's AdRequest, built by its Builder; internalRequest is the request's inner form that ads load.
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequest.Builder internalRequest;

    public AdRequest(AdRequest.Builder builder) { internalRequest = builder; }

    /** AdRequest.Builder: build() builds the request. */
    public static class Builder {
        public AdRequest build() { return new AdRequest(this); }
    }
}
