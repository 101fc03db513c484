/*
 * Toggles a feed item in the Room favorites table when the favorite icon in FeedDetails is tapped.
 * The values captured at construction, plus the activity's current URL, fill a MyFavs row; the
 * DAO's isFavorite result decides whether to insert it or delete by id, and the icon and a toast
 * show the outcome.
 */
package app.eltatra;

import android.view.View;
import android.widget.Toast;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.FeedDetails;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room.MyDataBse;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room.MyFavs;

public final class FavoriteToggleListener implements View.OnClickListener {
	public final FeedDetails activity;
	public final String name;
	public final String image;
	public final String category;
	/**
	 * Copied into the row's favorite field as given; it does not decide between adding and
	 * removing.
	 */
	public final boolean isFavorite;
	public final int itemId;
	public final MyDataBse database;

	public FavoriteToggleListener(FeedDetails activity, String name, String image, String category, boolean isFavorite, int itemId, MyDataBse database) {
		this.activity = activity;
		this.name = name;
		this.image = image;
		this.category = category;
		this.isFavorite = isFavorite;
		this.itemId = itemId;
		this.database = database;
	}

	@Override
	public final void onClick(View view) {
		toggleFavorite(activity, name, image, category, isFavorite, itemId, database);
	}

	private static void toggleFavorite(final FeedDetails feedDetails, final String name, final String image, final String category, final boolean isFavorite, final int itemId, final MyDataBse database) {
		// The row is built on every click, even when the click only deletes, which needs just its
		// id.
		MyFavs f = new MyFavs();
		f.title = name;
		f.image = image;
		f.url = feedDetails.url;
		f.category = category;
		f.favorite = isFavorite;
		f.id = itemId;
		String msg;
		// Adds the item when it is not stored yet, otherwise removes it
		if (database.favsDao().isFavorite(itemId) != 1) {
			// Any lookup result other than 1 counts as absent, so the icon switches to its active
			// drawable before the insert.
			feedDetails.binding.favoriteIcon.setImageResource(R.drawable.icon_favorite_addon_active);
			database.favsDao().insert(f);
			msg = "Added To Favorites";
		} else {
			feedDetails.binding.favoriteIcon.setImageResource(R.drawable.icon_favorite_addon);
			// Deletion uses itemId, the same key the lookup checked.
			database.favsDao().deleteById(f.id);
			msg = "Removed From Favorites";
		}
		Toast.makeText(feedDetails, msg, Toast.LENGTH_SHORT).show();
	}
}
