package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

/** Stand-in for the AppLovin MAX SDK. */
public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    /**
     * Gives a new ad each call; the SDK reuses one per ad unit.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    @Override
    void onShown() {
        listener.onRewardedVideoStarted(null);
        listener.onRewardedVideoCompleted(null);
        listener.onUserRewarded(null, null);
    }
}
