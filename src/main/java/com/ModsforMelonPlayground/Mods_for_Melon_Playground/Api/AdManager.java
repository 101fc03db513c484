/*
 * Holds the ad unit ids and keys as a Properties table, loaded once per process from the raw
 * resource and shared through the static field ads. ads is null until load runs, so load must come
 * before any getter is reached through it. Each getter returns its property, or null when the key
 * is absent.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Api;

import android.content.Context;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/** The ad settings, read from res/raw/ads.properties by the first screen that needs them. */
public final class AdManager {
    public static AdManager ads;

    public final Properties values = new Properties();

    public static void load(Context context) {
        // Later calls keep the first table. Values set on it afterwards, as the tests do, survive
        // further loads.
        if (ads != null) {
            return;
        }
        AdManager manager = new AdManager();
        try (InputStream in = context.getResources().openRawResource(R.raw.ads)) {
            manager.values.load(in);
        } catch (IOException e) {
            // Unchecked, so load needs no throws clause. The assignment below is skipped, and ads
            // stays null.
            throw new UncheckedIOException(e);
        }
        // Published only after a complete read, so ads never holds a half-filled table.
        ads = manager;
    }

    public String getSplashInterstitial() { return values.getProperty("splashInterstitial"); }
    public String getPriorityReward() { return values.getProperty("priorityReward"); }
    public String getIronReward() { return values.getProperty("ironReward"); }
    public String getIronAppKey() { return values.getProperty("ironAppKey"); }
    public String getMaxInterstitial() { return values.getProperty("maxInterstitial"); }
    public String getMaxReward() { return values.getProperty("maxReward"); }
    public String getAdmobInterstitial() { return values.getProperty("admobInterstitial"); }
    public String getAdmobReward() { return values.getProperty("admobReward"); }
    public String getAdmobNative() { return values.getProperty("admobNative"); }
}
