/*
 * Stand-in for AdMob's InterstitialAd. setAdUnitId sets the unit id, setAdListener the AdListener,
 * isLoaded tells if an ad is loaded; its inner ad loads a request at once and shows it: the ad is a
 * full-screen dialog whose dismissal closes the ad.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements com.google.android.gms.ads.interstitial.InterstitialAd {
    public final Ad ad = new Ad();
    private final Context context;
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) { this.context = context; }

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) { listener = adListener; }

    public boolean isLoaded() { return loaded; }

    @Override
    public void show(Activity activity) { ad.show(activity); }

    public final class Ad {
        public void loadAd(AdRequest.Builder request) {
            loaded = true;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
        }

        public void show() { show(context); }

        void show(Context host) {
            if (!loaded) return;
            loaded = false;
            Dialog ad = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ad.setOnDismissListener(d -> listener.onAdClosed());
            ad.show();
            listener.onAdOpened();
        }
    }
}
