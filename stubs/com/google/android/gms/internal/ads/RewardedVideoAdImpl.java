/*
 * Stand-in for AdMob's rewarded video ad: loadAd(unit, request) loads one at once,
 * isLoaded() tells if one is loaded, show() shows it: the stand-in video plays to its end at once,
 * so the listener gets the reward (REWARD keys) and then the close.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class RewardedVideoAdImpl implements RewardedVideoAd {
    public static final int REWARD = 1;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) { listener = adListener; }

    @Override
    public boolean isLoaded() { return loaded; }

    @Override
    public void loadAd(String adUnitId, AdRequest request) { loaded = true; }

    @Override
    public void show() {
        loaded = false;
        listener.onRewarded("keys", REWARD);
        listener.onRewardedVideoAdClosed();
    }
}
