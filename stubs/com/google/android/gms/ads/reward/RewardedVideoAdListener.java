// Stand-in for AdMob's RewardedVideoAdListener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    /** The user watched the video to its end and earns amount of type. */
    void onRewarded(String type, int amount);

    void onRewardedVideoAdClosed();
}
