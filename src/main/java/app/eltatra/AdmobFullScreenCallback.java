/*
 * Reacts to the end of a full-screen AdMob ad shown from FeedDetails by asking the activity to
 * load the next rewarded ad, so one can be ready for the following tap; a failed show also tells
 * the user to try again.
 */
package app.eltatra;

import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
	public final FeedDetails activity;

	public AdmobFullScreenCallback(FeedDetails activity) {
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		super.onAdDismissedFullScreenContent();
		activity.loadRewardedAd();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		super.onAdFailedToShowFullScreenContent(adError);
		Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
		// Reloading after a failed show too means the next tap looks for a fresh ad.
		activity.loadRewardedAd();
	}
}
