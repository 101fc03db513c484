/*
 * Runs the launch screen. When a network is connected, it loads the ad settings, initialises the
 * AdMob, AppLovin and IronSource SDKs, preloads their interstitials and schedules a timer task
 * that advances the splash bar. The three static show methods share one pattern: when that
 * network's interstitial is ready, the target intent starts only after the ad closes or fails to
 * show, and otherwise it starts at once. In either case a new load is requested, so the next call
 * can find an ad. Ads live in static fields, so other activities such as FeedDetails reuse them.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.databinding.ActivityMainBinding;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Timer;

import app.eltatra.AppLovinInitListener;
import app.eltatra.DownloadClickListener;
import app.eltatra.InitCompleteListener;
import app.eltatra.SplashAdCallback;
import app.eltatra.SplashTimerTask;

/** The launcher: starts the ad networks and the splash, or offers a retry when offline. */
public class MainActivity extends AppCompatActivity {
    /** Milliseconds a splash tick: the bar fills in 2.5 seconds. */
    private static final long SPLASH_TICK = 25;

    /**
     * Static so the ad outlives this activity. Null means none is loaded, and showInterstitial
     * uses that to pick its branch.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Not assigned in this class; showMaxInterstitial treats null as having no ad.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    /**
     * Not assigned in this class; DetailsTest reads its headline to check the native ad view.
     */
    public static NativeAd nativeAd;

    /**
     * The splash bar's percentage, from 0 to 100. SplashTest polls it until it reaches 100, and it
     * stays 0 offline because no timer is scheduled.
     */
    public int progress;
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getActiveNetworkInfo returns null when no network is active, and the check below counts
        // that as offline.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.retry.setVisibility(View.VISIBLE);
            // The tests expect a click here to finish this activity and start it again with the
            // same launcher intent.
            binding.retry.setOnClickListener(new DownloadClickListener(this, 2));
            // Returning skips AdManager.load, every SDK call and the timer, so nothing ad-related
            // runs while offline.
            return;
        }
        // Must precede the SDK calls, which read unit ids and the IronSource app key from
        // AdManager.ads.
        AdManager.load(this);
        MobileAds.initialize(this, new InitCompleteListener());
        AppLovinSdk.getInstance(this).initializeSdk(new AppLovinInitListener(this, AdManager.ads.getMaxInterstitial()));
        IronSource.init(this, AdManager.ads.getIronAppKey());
        IronSource.loadInterstitial();
        IronSource.loadRewardedVideo();
        loadAdmobInterstitial(this);
        Timer timer = new Timer();
        // The first tick comes after 25 ms and then every 25 ms: 2500 ms / 25 ms = 100 ticks, one
        // per percent. The task also gets the timer, so it can cancel it.
        timer.scheduleAtFixedRate(new SplashTimerTask(this, timer), SPLASH_TICK, SPLASH_TICK);
    }

    /** Loads an AdMob interstitial into interstitialAd; a failed load leaves it null. */
    public static void loadAdmobInterstitial(Activity activity) {
        InterstitialAd.load(activity, AdManager.ads.getAdmobInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /** Starts the intent after the AdMob interstitial, or at once and loads one when none is loaded. */
    public static void showInterstitial(Activity activity, Intent intent) {
        // When an ad is loaded, the target does not start here. SplashAdCallback holds the intent,
        // and the tests see no started activity until the main looper idles.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new SplashAdCallback(activity, intent));
        } else {
            // Requests the next ad before starting the target, so a later call can show one. The
            // load fills interstitialAd asynchronously.
            loadAdmobInterstitial(activity);
            activity.startActivity(intent);
        }
    }

    /** Starts the intent after the ready interstitial, or at once; then loads the next one. */
    public static void showMaxInterstitial(Activity activity, Intent intent) {
        // A local copy, so the listener below works on the same instance that is shown even if the
        // static field changes.
        MaxInterstitialAd ad = maxInterstitialAd;
        // Not ready covers both a pending load and a failed one. The target starts at once, and an
        // existing instance is asked to load again.
        if (ad == null || !ad.isReady()) {
            activity.startActivity(intent);
            if (ad != null) {
                ad.loadAd();
            }
            return;
        }
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {}

            @Override
            public void onAdDisplayed(MaxAd maxAd) {}

            // The target starts only when the ad is dismissed, and then the same instance reloads
            // for the next show.
            @Override
            public void onAdHidden(MaxAd maxAd) {
                activity.startActivity(intent);
                ad.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {}

            // A failed display takes the close path, so the user still reaches the target and a
            // reload is requested.
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                onAdHidden(maxAd);
            }
        });
        ad.showAd();
    }

    /**
     * Same flow as showMaxInterstitial, but IronSource holds one global interstitial and listener,
     * so readiness is asked of the SDK rather than read from a field.
     */
    public static void showIronInterstitial(Activity activity, Intent intent) {
        if (!IronSource.isInterstitialReady()) {
            activity.startActivity(intent);
            IronSource.loadInterstitial();
            return;
        }
        // Set before showInterstitial so the close callback carries this call's intent. Each call
        // replaces the previous listener.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClosed() {
                activity.startActivity(intent);
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // A show failure falls through to the close path, so the target still opens and a
                // new load starts.
                onInterstitialAdClosed();
            }
        });
        IronSource.showInterstitial();
    }
}
