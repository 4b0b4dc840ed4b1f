package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

public final class MainLoadingRunnable implements Runnable {

    public final MainActivity.LoadCompleteListener outer;

    public MainLoadingRunnable(
            MainActivity.LoadCompleteListener outer
    ) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Show the pending ad if one is loaded and due, otherwise just drop the loading screen.
        if (MainActivity.sFullScreenAd != null && MainActivity.sShouldShowAd) {
            MainActivity.sFullScreenAd.show(outer.activity);
        } else {
            outer.activity.loadingScreen.setVisibility(View.GONE);
        }

        // Cleared on every run, so the ad shows at most once each time the flag is set.
        MainActivity.sShouldShowAd = false;
    }
}
