package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import androidx.fragment.app.v_2;

public final class MainAdCallback extends v_2 {

    public final MainActivity.AdLoadCallback outer;

    public MainAdCallback(
            MainActivity.AdLoadCallback outer
    ) {
        super();
        this.outer = outer;
    }

    @Override
    public final void g() {
        // Called when a click is recorded for an ad.
    }

    @Override
    public final void h() {
        // Called when ad is hidden fullscreen content.
        MainActivity.sFullScreenAd = null;

        // loadingScreen may not be set yet, so it is hidden only when present and visible.
        if (outer.activity.loadingScreen != null &&
                outer.activity.loadingScreen.getVisibility() == View.VISIBLE) {
            outer.activity.loadingScreen.setVisibility(View.GONE);
        }

        // Only this path calls proceedAfterAd. l() just clears the ad and hides the loading
        // screen.
        outer.activity.proceedAfterAd(0);
    }

    @Override
    public final void l() {
        // Called when ad failed to show fullscreen content.
        MainActivity.sFullScreenAd = null;
        if (outer.activity.loadingScreen != null &&
                outer.activity.loadingScreen.getVisibility() == View.VISIBLE) {
            outer.activity.loadingScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public final void n() {
        // Called when an impression is recorded for an ad.
    }

    @Override
    public final void r() {
        // Called when ad showed fullscreen content.
    }
}
