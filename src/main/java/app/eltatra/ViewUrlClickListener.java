/*
 * Click handler with two uses chosen by action: 0 treats the activity as FeedDetails and opens its
 * URL in an external viewer through MainActivity.showInterstitial, any other value treats it as
 * GuideDetails and goes back. The activity passed in must be the type its action expects, since
 * onClick casts it.
 */
package app.eltatra;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.GuideDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;

public final class ViewUrlClickListener implements View.OnClickListener {
	public final AppCompatActivity activity;
	public final int action;

	public ViewUrlClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	// 0: open the feed URL, anything else: go back from the guide
	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				openUrl((FeedDetails) activity, view);
				break;
			default:
				goBack((GuideDetails) activity, view);
				break;
		}
	}

	private static void openUrl(final FeedDetails feedDetails, View view) {
		Uri uri = Uri.parse(feedDetails.url);
		// The view intent is handed to showInterstitial rather than started here, which leaves the
		// timing of the launch to that method.
		MainActivity.showInterstitial(feedDetails, new Intent(Intent.ACTION_VIEW, uri));
	}

	private static void goBack(final GuideDetails guideDetails, View view) {
		guideDetails.onBackPressed();
	}
}
