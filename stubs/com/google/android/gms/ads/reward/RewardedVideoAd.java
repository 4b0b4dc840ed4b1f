// Stand-in for AdMob's RewardedVideoAd; its one implementation is RewardedVideoAdImpl.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener adListener);

    boolean isLoaded();

    void loadAd(String adUnitId, AdRequest request);

    void show();
}
