/*
 * Robolectric tests of the launch screen. For each interstitial network chosen through
 * splashInterstitial, the splash must wait for the ad before opening FragmentHolder, and it must
 * open FragmentHolder at once when no AdMob ad is loaded. The timer ticks arrive from outside the
 * main looper, so splash polls progress while running main-looper tasks one at a time. The offline
 * test clears the active network to reach the retry button.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FragmentHolder;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch(String network) {
        AdManager.load(app);
        // Overrides the network in the shared table; load keeps this value because the table is
        // already loaded.
        AdManager.ads.values.setProperty("splashInterstitial", network);
        // The real launcher intent, so the retry test can compare the restart against it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Runs the timer's ticks one at a time until the bar is full; returns what started by then. */
    private static Intent splash(MainActivity activity) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (activity.progress < 100) {
            // An empty queue means the next tick has not arrived yet; a short sleep lets the timer
            // deliver it.
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                // One task at a time, so the started intent is checked right when the bar reaches
                // 100, before any later task runs.
                looper.runOneTask();
            }
        }
        assertEquals(100, activity.binding.progressBar.getProgress());
        // Null when the splash is waiting for an ad; otherwise the FragmentHolder intent started
        // at once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensFragmentHolder(Intent next) {
        assertEquals(FragmentHolder.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }

    private static void assertSplashWaitsForTheAd(MainActivity activity) throws InterruptedException {
        // Null shows the ad is up. Idling delivers its close callback, which starts
        // FragmentHolder.
        assertNull(splash(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensFragmentHolder(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashOpensFragmentHolderAfterEachNetworksInterstitial() throws InterruptedException {
        MainActivity admob = launch("admob");
        InterstitialAd shown = MainActivity.interstitialAd;
        assertSplashWaitsForTheAd(admob);
        assertNotNull(MainActivity.interstitialAd);
        // After the close, a newly loaded ad replaces the one that was shown.
        assertNotSame(shown, MainActivity.interstitialAd);

        assertSplashWaitsForTheAd(launch("max"));
        assertTrue(MainActivity.maxInterstitialAd.isReady());

        assertSplashWaitsForTheAd(launch("iron"));
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void splashWithoutAnAdmobInterstitialOpensAtOnceAndLoadsOne() throws InterruptedException {
        MainActivity activity = launch("admob");
        // With no ad, showInterstitial starts the intent at once and requests a load, which the
        // next idle finishes.
        MainActivity.interstitialAd = null;
        assertOpensFragmentHolder(splash(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.interstitialAd);
    }

    @Test
    public void offlineStartShowsRetryWhichRestartsTheActivity() throws InterruptedException {
        // A null active network sends onCreate into its offline branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch("admob");
        assertEquals(View.VISIBLE, activity.binding.retry.getVisibility());
        // Waits through several 25 ms tick periods to show that no timer was scheduled, so
        // progress stays 0.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.progress);

        activity.binding.retry.performClick();
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, component and categories but ignores extras,
        // so the restart must match the launcher intent.
        assertTrue(activity.getIntent().filterEquals(shadowOf(activity).getNextStartedActivity()));
    }
}
