/*
 * Shows one feed item taken from the intent's extras and hands each button to a listener that gets
 * this activity and a mode number. onCreate runs in a fixed order: ad settings first, then the
 * layout, the favourite icon read from Room, the listeners, and finally three ad loads (a MAX
 * rewarded ad, an AdMob rewarded ad and an AdMob native ad). The public fields url, binding,
 * maxRewardedAd and rewardedAd are the state that the listeners and the tests read and replace.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api.AdManager;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room.MyDataBse;
import com.ModsforMelonPlayground.Mods_for_Melon_Playground.databinding.ActivityFeedDetailsBinding;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.eltatra.DownloadClickListener;
import app.eltatra.FavoriteToggleListener;
import app.eltatra.NativeAdListener;
import app.eltatra.NativeAdLoadedListener;
import app.eltatra.RewardDialogClickListener;
import app.eltatra.ViewUrlClickListener;

/** A feed item from the intent's extras; its download and link unlock after a rewarded ad. */
public class FeedDetails extends AppCompatActivity {
    public String url;
    public ActivityFeedDetailsBinding binding;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ad calls below, which read unit ids from AdManager.ads. A later
        // call returns at once because the settings are already loaded.
        AdManager.load(this);
        binding = ActivityFeedDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // Falls back to 0 when the extra is missing, so every such item shares favourite row 0.
        int id = intent.getIntExtra("id", 0);
        url = intent.getStringExtra("url");
        binding.title.setText(name);

        MyDataBse database = MyDataBse.open(this);
        // isFavorite counts rows with this id. Since id is the primary key, the count is 0 or 1,
        // and only 1 shows the active icon.
        binding.favoriteIcon.setImageResource(database.favsDao().isFavorite(id) == 1
                ? R.drawable.icon_favorite_addon_active : R.drawable.icon_favorite_addon);
        binding.favoriteIcon.setOnClickListener(new FavoriteToggleListener(this, name, intent.getStringExtra("image"),
                intent.getStringExtra("category"), intent.getBooleanExtra("favorite", false), id, database));
        // The same listener class serves back and unlock; its second argument selects which action
        // it performs.
        binding.back.setOnClickListener(new RewardDialogClickListener(this, 0));
        binding.unlock.setOnClickListener(new RewardDialogClickListener(this, 1));
        binding.download.setOnClickListener(new DownloadClickListener(this, 0));
        binding.openLink.setOnClickListener(new ViewUrlClickListener(this, 0));

        maxRewardedAd = MaxRewardedAd.getInstance(AdManager.ads.getMaxReward(), this);
        maxRewardedAd.loadAd();
        // The AdMob rewarded ad loads alongside the MAX one; the tests switch between networks
        // through the priorityReward setting.
        loadRewardedAd();
        new AdLoader.Builder(this, AdManager.ads.getAdmobNative())
                .forNativeAd(new NativeAdLoadedListener(binding.getRoot(), this))
                .withAdListener(new NativeAdListener(binding.getRoot()))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Loads an AdMob rewarded ad into rewardedAd; a failed load leaves it null. */
    public void loadRewardedAd() {
        RewardedAd.load(this, AdManager.ads.getAdmobReward(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Replaces any earlier ad, so readers of the field always get the most recently
                // loaded one.
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rewardedAd = null;
            }
        });
    }
}
