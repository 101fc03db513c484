package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK: what its full-screen ads share. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Later, on the main looper, to the callback set by then: the ad once, then only failures. */
    protected void show(Runnable reward) {
        boolean usedUp = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (usedUp) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else {
                // No onAdShowedFullScreenContent call comes before the dismissal, unlike the SDK.
                reward.run();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
