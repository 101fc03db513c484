/*
 * Robolectric tests of FeedDetails and GuideDetails that rely on ad loads and ad shows finishing
 * once the main looper idles. Each test opens the screen through open, which loads the ad settings
 * and selects the rewarded network by overwriting priorityReward in the shared AdManager table. It
 * then drives buttons with performClick and checks views, toasts, started intents and the Room
 * table. Because ads and MainActivity.interstitialAd are static, tests set fields such as
 * rewardedAd to null to reach the branches where no ad is loaded.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.GuideDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room.MyDataBse;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.eltatra.AdmobFullScreenCallback;
import app.eltatra.IronRewardListener;
import app.eltatra.MaxRewardListener;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Its last path segment, skin.zip, is what the download test expects as both title and file
     * name.
     */
    private static final String URL = "https://example.com/files/skin.zip";
    private final Application app = RuntimeEnvironment.getApplication();

    private FeedDetails open(String priorityReward) {
        AdManager.load(app);
        // Selects the network for this screen. AdManager.load keeps the existing table, so this
        // override is not undone.
        AdManager.ads.values.setProperty("priorityReward", priorityReward);
        Intent intent = new Intent(app, FeedDetails.class).putExtra("name", "Skin").putExtra("image", "skin.png")
                .putExtra("category", "Skins").putExtra("url", URL).putExtra("id", 7).putExtra("favorite", false);
        // setup runs create, start and resume, so onCreate's listeners and ad loads are in place
        // when this returns.
        return Robolectric.buildActivity(FeedDetails.class, intent).setup().get();
    }

    private static void idle() {
        // Runs every task due on the main looper. Tests call it before checking anything an ad
        // callback sets.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void watchAd(FeedDetails activity) {
        // Opens the reward dialog through the unlock button; pressing WatchAd must dismiss the
        // dialog before any ad result is checked.
        activity.binding.unlock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.WatchAd).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void assertUnlockedAfterTheAd(FeedDetails activity) {
        idle();
        // The locked panel is hidden and the unlocked one shown, and the toast is built from the
        // name extra, Skin.
        assertEquals(View.GONE, activity.binding.lockedView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.unlockedView.getVisibility());
        assertToast("Skin Unlocked");
    }

    @Test
    public void closeOnlyDismissesTheRewardDialog() {
        FeedDetails activity = open("admob");
        assertEquals("Skin", activity.binding.title.getText().toString());
        activity.binding.unlock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Close must only dismiss: even after idling, the locked view stays visible and no toast
        // appears.
        dialog.findViewById(R.id.Close).performClick();
        assertFalse(dialog.isShowing());
        idle();
        assertEquals(View.VISIBLE, activity.binding.lockedView.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void admobUnlocksAndLoadsTheNextAd() {
        FeedDetails activity = open("admob");
        // Keeps the ad that the watch will consume, to prove that a different one is loaded
        // afterwards.
        RewardedAd shown = activity.rewardedAd;
        watchAd(activity);
        assertUnlockedAfterTheAd(activity);
        assertNotNull(activity.rewardedAd);
        assertNotSame(shown, activity.rewardedAd);

        // With no AdMob ad, the watch asks the user to try again and still requests a load, which
        // finishes on idle.
        activity.rewardedAd = null;
        watchAd(activity);
        assertToast("Please Try Again");
        idle();
        assertNotNull(activity.rewardedAd);
    }

    @Test
    public void maxAndIronUnlockAndLoadTheNextAd() {
        FeedDetails max = open("max");
        watchAd(max);
        assertUnlockedAfterTheAd(max);
        // Ready again right after the reward shows that the same MAX instance was asked to reload.
        assertTrue(max.maxRewardedAd.isReady());
        // A new instance with no load is not ready, which reaches the try-again branch; that
        // branch starts its load, finished by idle.
        max.maxRewardedAd = MaxRewardedAd.getInstance("unit", max);
        watchAd(max);
        assertToast("Please Try Again");
        idle();
        assertTrue(max.maxRewardedAd.isReady());

        // IronSource keeps one global rewarded video, and FeedDetails does not load it, so it is
        // loaded before the screen opens.
        IronSource.loadRewardedVideo();
        FeedDetails iron = open("iron");
        watchAd(iron);
        assertUnlockedAfterTheAd(iron);
        assertTrue(IronSource.isRewardedVideoAvailable());
        // No idle runs between the two watches, so the reload after this one has not finished when
        // the next watch comes.
        watchAd(iron);
        watchAd(iron); // while the first ad shows, none is ready
        assertToast("Please Try Again");
    }

    @Test
    public void showFailuresAskToTryAgainAndLoadAgain() {
        FeedDetails activity = open("admob");
        activity.rewardedAd = null;
        activity.maxRewardedAd = MaxRewardedAd.getInstance("unit", activity);
        // Each network's show-failure callback is called directly while no ad is loaded; each must
        // show a toast and start a reload.
        new AdmobFullScreenCallback(activity).onAdFailedToShowFullScreenContent(new AdError());
        new MaxRewardListener(activity).onAdDisplayFailed(null, null);
        new IronRewardListener(activity).onRewardedVideoAdShowFailed(new IronSourceError());
        // One toast per callback, all with the same text. The idle then lets all three reloads
        // finish.
        assertEquals(3, ShadowToast.shownToastCount());
        assertToast("Please Try Again");
        idle();
        assertNotNull(activity.rewardedAd);
        assertTrue(activity.maxRewardedAd.isReady());
        assertTrue(IronSource.isRewardedVideoAvailable());
    }

    @Test
    public void downloadEnqueuesTheUrlUnderItsFileNameWithTheCookie() {
        // Set before the screen opens, so the cookie already exists for the url when the download
        // listener builds its request.
        CookieManager.getInstance().setCookie(URL, "session=1");
        FeedDetails activity = open("admob");
        activity.binding.download.performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the only one enqueued. Its title and destination path come from the url's
        // last segment.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(URL, request.getUri().toString());
        assertEquals("skin.zip", request.getTitle().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/skin.zip"));
        // The cookie from CookieManager travels as a request header.
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "session=1")));
        assertToast("Downloading File");
    }

    private static void assertIcon(int drawable, FeedDetails activity) {
        // Compares the resource id the drawable was created from, because drawable objects cannot
        // be compared by value.
        assertEquals(drawable, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favoriteToggleStoresAndRemovesTheItem() {
        FeedDetails activity = open("admob");
        // Starts unset because no row with id 7 exists yet.
        assertIcon(R.drawable.icon_favorite_addon, activity);
        activity.binding.favoriteIcon.performClick();
        assertIcon(R.drawable.icon_favorite_addon_active, activity);
        assertToast("Added To Favorites");

        // A second screen reads the row stored by the first, which shows the insert reached the
        // database; it then removes the row.
        FeedDetails reopened = open("admob");
        assertIcon(R.drawable.icon_favorite_addon_active, reopened);
        reopened.binding.favoriteIcon.performClick();
        assertIcon(R.drawable.icon_favorite_addon, reopened);
        assertToast("Removed From Favorites");
        // A count of 0 confirms the row was deleted, not just that the icon changed.
        assertEquals(0, MyDataBse.open(app).favsDao().isFavorite(7));
    }

    private static void assertViewsTheUrl(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());
    }

    @Test
    public void openLinkViewsTheUrlAfterTheInterstitialOrAtOnce() {
        FeedDetails activity = open("admob");
        // Fills the shared static interstitial so openLink takes the ad path; idle lets the load
        // finish.
        MainActivity.loadAdmobInterstitial(activity);
        idle();
        activity.binding.openLink.performClick();
        // Nothing has started while the ad is up. The VIEW intent starts only after the ad
        // callback runs on idle.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertViewsTheUrl(shadowOf(activity).getNextStartedActivity());

        // Clearing the static ad sends showInterstitial to its else branch, which starts the
        // intent at once.
        MainActivity.interstitialAd = null;
        activity.binding.openLink.performClick();
        assertViewsTheUrl(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFinishesBothScreens() {
        FeedDetails feed = open("admob");
        // Feed and guide wire back to different listener classes and modes, yet both must finish
        // their screen.
        feed.binding.back.performClick();
        assertTrue(feed.isFinishing());
        GuideDetails guide = Robolectric.buildActivity(GuideDetails.class).setup().get();
        guide.findViewById(R.id.back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void nativeAdShowsItsHeadlineAndHidesTheMissingAssets() {
        // The native ad requested in onCreate has already filled the AdmobNative frame when setup
        // returns.
        FrameLayout frame = open("admob").findViewById(R.id.AdmobNative);
        assertEquals(View.VISIBLE, frame.getVisibility());
        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals(MainActivity.nativeAd.getHeadline(), ((TextView) adView.findViewById(R.id.ad_headline)).getText());
        // A missing body becomes INVISIBLE and keeps its space, while a missing icon becomes GONE.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
