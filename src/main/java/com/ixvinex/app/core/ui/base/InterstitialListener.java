package com.ixvinex.app.core.ui.base;

import android.view.View;

import com.qualano.alessio.ixvinex.ui.activity.MainActivity;

import d.f.b.b.a.c_2;
import d.f.b.b.a.d_2;

/** When the interstitial closes: hides the main screen's loading screen and loads the next ad. */
public final class InterstitialListener extends c_2 {
    private final MainActivity activity;

    public InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadingScreen.setVisibility(View.GONE);
        MainActivity.mInterstitialAd.a.a(new d_2.a_2().a().a);
    }
}
