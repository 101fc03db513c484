package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the ironSource SDK. */
public interface InterstitialListener {
    /**
     * The SDK interface also declares ready, load-failed, opened, show-succeeded and clicked
     * callbacks.
     */
    void onInterstitialAdClosed();
    void onInterstitialAdShowFailed(IronSourceError error);
}
