/*
 * Starts the ad SDK with the app id from AdConfig and the saved personalised-ads flag, which lives
 * in a private preferences file named ad_settings.
 */
package com.image.edit.mten.ad;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.image.edit.mten.App;

/** Starts the ad SDK and keeps the personalised-ads choice. */
public class AdSdkManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void init(TTAdSdk.Callback callback) {
        // The flag is read when the config is built, so a later setPersonalized call does not
        // change this config and counts only from the next init.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .personalized(isPersonalized())
                .build();
        TTAdSdk.init(App.getInstance(), config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalized() {
        // A choice that was never saved reads as true.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalized(boolean personalized) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return App.getInstance().getSharedPreferences(PREFS, 0);
    }
}
