/*
 * Renders a freshly loaded AdMob native ad into the AdmobNative frame of the given view. It first
 * destroys the ad held in MainActivity's static nativeAd and stores the new one there, so one ad
 * is kept at a time; then it inflates the admobnative layout, registers each asset view with the
 * NativeAdView, fills them from the ad, and finally attaches the ad and swaps the frame's content.
 * The layout must contain every id looked up, since each view is dereferenced through
 * Objects.requireNonNull.
 */
package app.eltatra;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities.MainActivity;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final View view;

    public NativeAdLoadedListener(View view, Activity activity) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroying the previous ad before its reference is overwritten releases it; once
        // replaced it could no longer be reached for destroy.
        if (MainActivity.nativeAd != null) {
            MainActivity.nativeAd.destroy();
        }
        MainActivity.nativeAd = nativeAd;
        // Inflated without a parent, so the layout root's own layout attributes are dropped and
        // the frame's defaults apply when it is added below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admobnative, null);
        FrameLayout frameLayout = view.findViewById(R.id.AdmobNative);

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView()))
                .setText(nativeAd.getHeadline());

        // Headline and media are required: a null media content makes requireNonNull throw, unlike
        // the optional assets below, which are hidden instead.
        Objects.requireNonNull(adView.getMediaView())
                .setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the card keeps its shape when the
            // ad has no body.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon alone uses GONE, so a missing icon collapses and lets neighbouring views
            // take its space.
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            // The drawable is set before the view is shown, so it never appears empty.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registering the ad after every asset view is assigned and filled lets the SDK bind
        // clicks and impressions to those views.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps the frame holding a single ad view when a new ad replaces an old
        // one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
