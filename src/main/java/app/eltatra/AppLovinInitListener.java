/*
 * Once the AppLovin SDK reports it is initialized, creates the interstitial for the given ad unit,
 * stores it in MainActivity's static field and starts loading it.
 */
package app.eltatra;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final MainActivity activity;
    public final String adUnitId;

    public AppLovinInitListener(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The interstitial exists only after initialization completes, so code reading
        // MainActivity.maxInterstitialAd before this callback sees the field's earlier value.
        MainActivity.maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
        MainActivity.maxInterstitialAd.loadAd();
    }
}
