/*
 * Continues the splash flow after an AdMob interstitial: whether the ad is dismissed or fails to
 * show, it starts the prepared intent and has MainActivity load a new interstitial for the next
 * time one is needed. SplashTimerTask attaches it.
 */
package app.eltatra;

import android.app.Activity;
import android.content.Intent;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Intent intent;

    public SplashAdCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        activity.startActivity(intent);
        MainActivity.loadAdmobInterstitial(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Navigation still happens on failure, so the user does not stay on the splash screen.
        activity.startActivity(intent);
        MainActivity.loadAdmobInterstitial(activity);
    }
}
