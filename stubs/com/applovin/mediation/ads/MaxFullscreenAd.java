package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX SDK: full-screen ads load and show later, on the main looper. */
abstract class MaxFullscreenAd<L extends MaxAdListener> {
    protected L listener;
    private boolean ready;

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Only sets ready later and never calls onAdLoaded, which the SDK calls once a load succeeds.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onAdDisplayed(null);
                onShown();
                listener.onAdHidden(null);
            });
        }
    }

    void onShown() {
    }
}
