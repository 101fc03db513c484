package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX SDK. */
public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    /**
     * Both arguments are ignored here.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }
}
