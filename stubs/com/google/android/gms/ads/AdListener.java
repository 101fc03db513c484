package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
