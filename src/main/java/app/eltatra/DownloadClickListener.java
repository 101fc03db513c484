/*
 * One click handler serving three buttons, chosen by the action code: 0 downloads the file at the
 * feed's URL through the system DownloadManager, 1 dismisses a dialog, and any other value
 * restarts MainActivity. The target must match the action, because onClick casts it to
 * FeedDetails, Dialog or MainActivity in turn. RewardDialogClickListener uses action 1 for its
 * close icon.
 */
package app.eltatra;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;

public final class DownloadClickListener implements View.OnClickListener {
	/**
	 * Cast in onClick according to action; a mismatched pair throws ClassCastException on the
	 * click.
	 */
	public final Object target;
	public final int action;

	public DownloadClickListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	// 0: download the feed file, 1: dismiss the dialog, anything else: restart the activity
	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				downloadFile((FeedDetails) target, view);
				break;
			case 1:
				dismissDialog((Dialog) target, view);
				break;
			default:
				restartActivity((MainActivity) target, view);
				break;
		}
	}

	private static void downloadFile(final FeedDetails feedDetails, View view) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(feedDetails.url));
		// The name is guessed from the URL alone, since no content disposition or MIME type is
		// passed; it serves both as the notification title and as the saved file's name.
		String filename = URLUtil.guessFileName(feedDetails.url, null, null);
		request.setTitle(filename);
		request.setDescription("Downloading File Please Wait...");
		// Forwards any WebView cookies stored for this URL so the download request carries the
		// same session.
		request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(feedDetails.url));
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// Saves into the public Downloads folder under the guessed name.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
		DownloadManager manager = (DownloadManager) feedDetails.getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(request);
		Toast.makeText(feedDetails, "Downloading File", Toast.LENGTH_SHORT).show();
	}

	private static void dismissDialog(final Dialog dialog, View view) {
		dialog.dismiss();
	}

	private static void restartActivity(final MainActivity mainActivity, View view) {
		mainActivity.finish();
		// Passing 0, 0 both before and after the restart removes the exit and enter animations, so
		// relaunching with the same intent looks like an in-place refresh.
		mainActivity.overridePendingTransition(0, 0);
		mainActivity.startActivity(mainActivity.getIntent());
		mainActivity.overridePendingTransition(0, 0);
	}
}
