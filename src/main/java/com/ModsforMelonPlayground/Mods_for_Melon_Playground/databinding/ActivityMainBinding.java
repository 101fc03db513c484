/*
 * The same pattern as the feed binding, for activity_main's splash progress bar and the retry
 * button shown when offline.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

/** View binding of layout/activity_main, by hand: the build has no binding generator. */
public final class ActivityMainBinding {
    private final View rootView;
    /**
     * MainActivity hides it when offline, and SplashTest expects its progress to be 100 when the
     * splash ends.
     */
    public final ProgressBar progressBar;
    public final Button retry;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        retry = rootView.findViewById(R.id.retry);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated unattached; MainActivity attaches the root with setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
