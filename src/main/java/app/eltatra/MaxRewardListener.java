/*
 * Handles AppLovin MAX rewarded-ad events for FeedDetails, working on the activity's
 * maxRewardedAd. A reward unlocks the item on screen with a toast; a completed video or a failed
 * display starts loading the next ad, and the failure also shows a retry message. Load failures
 * and the other events are ignored.
 */
package app.eltatra;

import android.view.View;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final FeedDetails activity;

    public MaxRewardListener(FeedDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
        // Reloads the same activity-owned ad object, so the next isReady check in
        // RewardAdClickListener can succeed.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The next ad starts loading when the video completes, not when the ad is hidden.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Toast.makeText(activity, "Skin Unlocked", Toast.LENGTH_SHORT).show();
        // Unlocking is tied to the reward event alone, so a completed video without a reward
        // changes nothing on screen.
        activity.binding.lockedView.setVisibility(View.GONE);
        activity.binding.unlockedView.setVisibility(View.VISIBLE);
    }
}
