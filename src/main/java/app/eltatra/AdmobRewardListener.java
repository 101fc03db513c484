/*
 * Runs when the user earns the reward of an AdMob rewarded ad: it hides the detail screen's locked
 * view, shows the unlocked one and confirms with a toast. RewardAdClickListener passes it to the
 * ad's show call.
 */
package app.eltatra;

import android.view.View;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final FeedDetails activity;

    public AdmobRewardListener(FeedDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The swap happens only in this earned-reward callback, so an ad closed before the reward
        // leaves the item locked.
        activity.binding.lockedView.setVisibility(View.GONE);
        activity.binding.unlockedView.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }
}
