/*
 * Inflates activity_feed_details once and looks up each named view by id, exposing them as final
 * fields. The activity and the tests reach views through these fields instead of calling
 * findViewById. A field is null if the layout lacks that id.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

/** View binding of layout/activity_feed_details, by hand: the build has no binding generator. */
public final class ActivityFeedDetailsBinding {
    private final View rootView;
    public final Button back;
    public final TextView title;
    public final ImageView favoriteIcon;
    public final LinearLayout lockedView;
    public final Button unlock;
    public final LinearLayout unlockedView;
    public final Button download;
    public final Button openLink;

    /**
     * Private, so instances come only from inflate, whose root is always the inflated feed layout.
     */
    private ActivityFeedDetailsBinding(View rootView) {
        this.rootView = rootView;
        back = rootView.findViewById(R.id.back);
        title = rootView.findViewById(R.id.title);
        favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
        lockedView = rootView.findViewById(R.id.lockedView);
        unlock = rootView.findViewById(R.id.unlock);
        unlockedView = rootView.findViewById(R.id.unlockedView);
        download = rootView.findViewById(R.id.download);
        openLink = rootView.findViewById(R.id.openLink);
    }

    public static ActivityFeedDetailsBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the activity attaches the root itself through setContentView.
        return new ActivityFeedDetailsBinding(inflater.inflate(R.layout.activity_feed_details, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
