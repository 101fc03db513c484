/*
 * Handles ironSource rewarded-video events for FeedDetails. A granted reward hides the locked view
 * and shows the unlocked one with a toast; closing the video or failing to show it starts loading
 * the next one, and the failure also asks the user to try again. The other events are accepted and
 * ignored. RewardAdClickListener registers it with IronSource each time it shows a video.
 */
package app.eltatra;

import android.view.View;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronRewardListener implements RewardedVideoListener {
    public final FeedDetails activity;

    public IronRewardListener(FeedDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loading on close lets IronSource.isRewardedVideoAvailable become true again before the
        // next tap.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Unlocking happens only here, not on close, so a video closed before its reward leaves
        // the item locked.
        activity.binding.lockedView.setVisibility(View.GONE);
        activity.binding.unlockedView.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
