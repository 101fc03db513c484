/*
 * Drives the splash progress bar from a Timer: each tick posts to the UI thread, raises
 * MainActivity's progress by one and shows it. When progress reaches exactly 100 the timer is
 * cancelled and FragmentHolder is opened behind an interstitial from the network named by
 * AdManager.ads.getSplashInterstitial(). The task shares the progress counter with MainActivity
 * and reads its static interstitial.
 */
package app.eltatra;

import android.content.Intent;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FragmentHolder;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;

import java.util.Timer;
import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final MainActivity activity;
    public final Timer timer;

    public SplashTimerTask(MainActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Timer runs tasks on its own background thread, so the counter and the progress bar are
        // touched only inside runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                advanceProgress();
            }

            // Advances the splash progress and, at 100, opens the next screen behind an interstitial
            private void advanceProgress() {
                activity.progress++;
                activity.binding.progressBar.setProgress(activity.progress);
                // Equality ends the run: with progress starting at 0, the hundredth tick triggers
                // it.
                if (activity.progress == 100) {
                    // Cancelling stops further ticks, so progress stays at 100 and the next screen
                    // is opened once.
                    timer.cancel();
                    Intent intent = new Intent(activity, FragmentHolder.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // A setting other than the three names opens nothing and leaves the splash at
                    // 100.
                    switch (AdManager.ads.getSplashInterstitial()) {
                        case "max":
                            MainActivity.showMaxInterstitial(activity, intent);
                            return;
                        case "iron":
                            MainActivity.showIronInterstitial(activity, intent);
                            return;
                        case "admob":
                            // Without a loaded AdMob interstitial, a load is started for later and
                            // the next screen opens at once.
                            if (MainActivity.interstitialAd != null) {
                                MainActivity.interstitialAd.show(activity);
                                // SplashAdCallback starts the intent only once the ad is dismissed
                                // or fails to show.
                                MainActivity.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(activity, intent));
                                return;
                            } else {
                                MainActivity.loadAdmobInterstitial(activity);
                                activity.startActivity(intent);
                                return;
                            }
                    }
                }
            }
        });
    }
}
