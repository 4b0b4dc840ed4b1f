// Stand-in for AdMob's MobileAds entry point: getInstance() the instance, initialize(ctx, appId, settings)
// initialises, getRewardedVideoAdInstance(ctx) gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;

public final class MobileAds {
    private static final MobileAds INSTANCE = new MobileAds();

    public static MobileAds getInstance() { return INSTANCE; }

    public void initialize(Context context, String appId, Object settings) {}

    public RewardedVideoAd getRewardedVideoAdInstance(Context context) { return new RewardedVideoAdImpl(); }
}
