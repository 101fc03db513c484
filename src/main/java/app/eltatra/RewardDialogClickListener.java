/*
 * Click handler for FeedDetails with two uses chosen by action: 0 runs the activity's back
 * navigation, any other value opens the full-screen reward dialog. The dialog wires its close icon
 * to DownloadClickListener with action 1, which dismisses it, and its watch button to
 * RewardAdClickListener, which dismisses it and shows a rewarded ad.
 */
package app.eltatra;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

public final class RewardDialogClickListener implements View.OnClickListener {
	public final FeedDetails activity;
	public final int action;

	public RewardDialogClickListener(FeedDetails activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	// 0: go back, anything else: show the reward dialog
	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				goBack(activity, view);
				break;
			default:
				showRewardDialog(activity, view);
				break;
		}
	}

	private static void goBack(final FeedDetails feedDetails, View view) {
		feedDetails.onBackPressed();
	}

	private static void showRewardDialog(final FeedDetails feedDetails, View view) {
		Dialog dlg = new Dialog(feedDetails);
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(R.layout.rewarddialog);
		Window window = dlg.getWindow();
		// The window is stretched over the whole screen and its default dimming removed, so the
		// tinted background drawable set next is the only shading behind the content.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setBackgroundDrawable(new ColorDrawable(feedDetails.getResources().getColor(R.color.transparentwatchad)));
		// Both views must exist in rewarddialog, or attaching their listeners throws
		// NullPointerException.
		Button watchButton = dlg.findViewById(R.id.WatchAd);
		ImageView closeIcon = dlg.findViewById(R.id.Close);
		closeIcon.setOnClickListener(new DownloadClickListener(dlg, 1));
		watchButton.setOnClickListener(new RewardAdClickListener(feedDetails, dlg));
		// A new Dialog is built on every click, so each tap opens its own dialog.
		dlg.show();
	}
}
