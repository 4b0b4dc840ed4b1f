/*
 * Logs full-screen ad events for the get-more-keys screen. Dismissal and failure to show both
 * clear the activity's stored ad and call resumeAfterAd(0), so the screen continues the same way
 * whether or not the ad appeared.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.util.Log;

import androidx.fragment.app.v_2;

public final class GetMoreKeysAdCallback extends v_2 {

    public final GetMoreKeysActivity.AdLoadCallback outer;

    public GetMoreKeysAdCallback(
            GetMoreKeysActivity.AdLoadCallback outer
    ) {
        super();
        this.outer = outer;
    }

    @Override
    public final void g() {
        Log.d("GetMoreKeysActivity", "Ad was clicked.");
    }

    @Override
    public final void h() {
        Log.d("GetMoreKeysActivity", "Ad dismissed fullscreen content.");
        // The ad reference is cleared before resuming, so resumeAfterAd runs with no ad held.
        outer.activity.mFullScreenAd = null;
        outer.activity.resumeAfterAd(0);
    }

    @Override
    public final void l() {
        Log.e("GetMoreKeysActivity", "Ad failed to show fullscreen content.");
        outer.activity.mFullScreenAd = null;
        // Failure takes the same path as dismissal, so the user is never left waiting on an ad
        // that did not show.
        outer.activity.resumeAfterAd(0);
    }

    @Override
    public final void n() {
        // Called when an impression is recorded for an ad.
        Log.d("GetMoreKeysActivity", "Ad recorded an impression.");
    }

    @Override
    public final void r() {
        Log.d("GetMoreKeysActivity", "Ad showed fullscreen content.");
    }
}
