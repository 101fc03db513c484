/*
 * Makes the AdmobNative container inside the given view visible once a native ad loads; a load
 * failure only passes through to the base class and leaves the container as it was.
 */
package app.eltatra;

import android.view.View;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final View view;

    public NativeAdListener(View view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        // Looked up on each load, so the view must contain this id or the call throws
        // NullPointerException.
        view.findViewById(R.id.AdmobNative).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
