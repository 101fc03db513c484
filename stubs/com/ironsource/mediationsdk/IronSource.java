package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/** Stand-in for the ironSource SDK. Loads and shows complete later, on the main looper. */
public final class IronSource {
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean rewardedVideoAvailable, interstitialReady;

    /**
     * Does nothing in this stub, so nothing is initialized.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadRewardedVideo() {
        // Availability changes without a call to onRewardedVideoAvailabilityChanged, which the
        // SDK's listener receives.
        post(() -> rewardedVideoAvailable = true);
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        // When no video is ready this does nothing; the SDK reports onRewardedVideoAdShowFailed.
        if (rewardedVideoAvailable) {
            rewardedVideoAvailable = false;
            post(() -> {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
                rewardedVideoListener.onRewardedVideoAdClosed();
            });
        }
    }

    public static void loadInterstitial() {
        post(() -> interstitialReady = true);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            post(() -> interstitialListener.onInterstitialAdClosed());
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
