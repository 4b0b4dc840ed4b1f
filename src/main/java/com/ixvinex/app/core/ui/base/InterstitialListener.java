package com.ixvinex.app.core.ui.base;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.qualano.alessio.ixvinex.ui.activity.MainActivity;

/** When the interstitial closes: hides the main screen's loading screen and loads the next ad. */
public final class InterstitialListener extends AdListener {
    private final MainActivity activity;

    public InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadingScreen.setVisibility(View.GONE);
        MainActivity.mInterstitialAd.ad.loadAd(new AdRequest.Builder().build().internalRequest);
    }
}
