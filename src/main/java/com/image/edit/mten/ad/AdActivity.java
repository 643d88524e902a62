/*
 * Ad layer under the screens. showInterstitial checks static timestamps to decide whether an
 * interstitial is due, then loads and shows one. In every outcome it runs the given callback,
 * which showAd points at both after-ad hooks. showBanner fills two containers with express banners
 * sized to the screen width. The timing fields are static, so the interval spans all screens.
 */
package com.image.edit.mten.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.image.edit.mten.base.BaseActivity;

import java.util.List;

/**
 * Screens with ads. showAd() shows an interstitial when one is due, then runs the screen's
 * pending action once through the after-ad hooks, whether an ad showed or not.
 */
public abstract class AdActivity extends BaseActivity {
    /** Least time between two interstitials. */
    static final long AD_INTERVAL = 30_000;
    /**
     * Set when an interstitial has loaded and is shown.
     */
    public static long lastShowTime;
    /**
     * Set when the user closes one; the later of the two timestamps starts the interval.
     */
    public static long lastCloseTime;
    /**
     * Until the first interstitial loads, the interval check is skipped.
     */
    public static boolean firstShow = true;

    protected void showAd() {
        showInterstitial(this, () -> {
            // Both hooks run; a subclass overrides the one its pending action uses.
            openPickerDelayed();
            onResumed();
        });
    }

    /** After-ad hook of the screens that open the picker. */
    protected void openPickerDelayed() {
    }

    /** After-ad hook of the screens that resume their pending action. */
    protected void onResumed() {
    }

    protected void showBanner(FrameLayout first, FrameLayout second) {
        float widthDp = ScreenUtils.getScreenWidthDp(this);
        loadExpressAd(this, first, AdConfig.getBannerCodeId(), widthDp);
        loadExpressAd(this, second, AdConfig.getBannerCodeId600x150(), widthDp);
    }

    static void showInterstitial(Activity activity, Runnable after) {
        long now = System.currentTimeMillis();
        // Example: an ad closed 10 s ago gives 10,000, under 30,000, so the callback runs at once
        // with no ad.
        if (AdConfig.closeAd || (!firstShow && now - Math.max(lastShowTime, lastCloseTime) < AD_INTERVAL)) {
            after.run();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getDialogCodeId()).build();
        AdSdkManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still runs the callback, so the pending action goes ahead.
                after.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                firstShow = false;
                lastShowTime = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(() -> {
                    lastCloseTime = System.currentTimeMillis();
                    after.run();
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    static void loadExpressAd(Activity activity, FrameLayout container, String codeId, float widthDp) {
        // Cleared first so a reload never stacks a second banner.
        container.removeAllViews();
        if (AdConfig.closeAd) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, 0).build();
        AdSdkManager.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Skipped when the screen closed while the ad was loading.
                if (!ads.isEmpty() && !activity.isFinishing()) {
                    container.addView(ads.get(0).getExpressAdView());
                    ads.get(0).render();
                }
            }
        });
    }
}
