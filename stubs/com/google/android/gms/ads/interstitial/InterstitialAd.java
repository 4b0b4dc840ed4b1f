/* Stand-in for AdMob's InterstitialAd as a type: show shows the loaded ad over the activity. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void show(Activity activity);
}
