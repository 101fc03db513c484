/*
 * Handles the watch button in the reward dialog: it dismisses the dialog, then tries to show a
 * rewarded ad from the network named by AdManager.ads.getPriorityReward(). When that network has
 * an ad ready it is shown with the matching listener, which unlocks the item; otherwise a load
 * starts and the user is told to try again. A priority other than "max", "iron" or "admob" only
 * dismisses the dialog.
 */
package app.eltatra;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;
import com.ironsource.mediationsdk.IronSource;

public final class RewardAdClickListener implements View.OnClickListener {
    public final FeedDetails activity;
    public final Dialog dialog;

    public RewardAdClickListener(FeedDetails activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the dialog is gone whether or not an ad appears.
        dialog.dismiss();
        // Shows a rewarded ad from the network configured as priority
        switch (AdManager.ads.getPriorityReward()) {
            case "max":
                // maxRewardedAd belongs to FeedDetails and is dereferenced directly; only its
                // readiness is checked.
                if (activity.maxRewardedAd.isReady()) {
                    activity.maxRewardedAd.showAd();
                    activity.maxRewardedAd.setListener(new MaxRewardListener(activity));
                    return;
                } else {
                    activity.maxRewardedAd.loadAd();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
            case "iron":
                if (IronSource.isRewardedVideoAvailable()) {
                    // The placement name comes from AdManager; the listener set next receives the
                    // reward, close and failure events.
                    IronSource.showRewardedVideo(AdManager.ads.getIronReward());
                    IronSource.setRewardedVideoListener(new IronRewardListener(activity));
                    return;
                } else {
                    IronSource.loadRewardedVideo();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
            case "admob":
                // A null rewardedAd means no AdMob ad is loaded, so loadRewardedAd is asked for
                // one instead.
                if (activity.rewardedAd != null) {
                    // AdmobRewardListener goes to show and unlocks on reward; the full-screen
                    // callback set next reloads after dismissal or failure.
                    activity.rewardedAd.show(activity, new AdmobRewardListener(activity));
                    activity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));
                    return;
                } else {
                    activity.loadRewardedAd();
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
