package com.ixvinex.app.core.ui.base;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.qualano.alessio.ixvinex.ui.activity.GetMoreKeysActivity;

/** Adds the keys a watched rewarded video earns, and loads the next video when one closes. */
public final class RewardedVideoListener implements RewardedVideoAdListener {
    private final GetMoreKeysActivity activity;

    public RewardedVideoListener(GetMoreKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(String type, int amount) {
        activity.keysStore.addKeys(amount);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        GetMoreKeysActivity.requestRewardedVideo(activity);
    }
}
