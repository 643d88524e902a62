/*
 * Runs the app's start-up screen. It fetches the ad configuration from a server and stores it in
 * the static AdConfig fields, then sets up analytics and the ad SDK, and either shows a
 * full-screen splash ad or goes straight to MainActivity. Control runs initData → fetchAdConfig
 * (with retries) → startSplashDelayed → initAdSdk → loadSplashAd. Every branch ends in gotoMain,
 * which opens the main screen and finishes this activity. AdConfig.closeAd can be set at several
 * points along the way, and it decides whether any ad step runs at all.
 */
package com.image.edit.mten.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.App;
import com.image.edit.mten.MainActivity;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.ad.AdSdkManager;
import com.image.edit.mten.ad.ScreenUtils;
import com.image.edit.mten.base.BaseActivity;
import com.image.edit.mten.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * This is the one exit from the screen. It is reached on config failure, SDK init failure, a
     * disabled splash ad, an ad load or render failure, and an ad close. The container is cleared
     * before finishing so that no splash view stays attached to it.
     */
    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));

        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        finish();
    }

    /**
     * This must run after fetchAdConfig, because AdConfig.umengId may have been replaced by the
     * server value. It is only called when ads are on, so with closeAd true this screen never sets
     * up analytics.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        if (!AdConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // Both callbacks hop to the UI thread before gotoMain, because it starts an activity
            // and touches views. A failed init also sets closeAd, so later code treats ads as off.
            AdSdkManager.init(new TTAdSdk.Callback() {
                              @Override
                              public void fail(int code, String msg) {
                                  Log.i("广告TAG", "初始化失败");
                                  AdConfig.closeAd = true;
                                  runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        gotoMain();
                                                    }
                                                }
                                  );
                              }

                              @Override
                              public void success() {
                                  Log.i("广告TAG", "初始化成功");
                                  // showSplashAd is false when the server sent isShowSplashAd ==
                                  // 1; in that case the ad step is skipped.
                                  if (AdConfig.showSplashAd) {
                                      loadSplashAd();
                                  } else {
                                      runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            gotoMain();
                                                        }
                                                    }
                                      );
                                  }
                              }
                          }
            );
        } else {
            gotoMain();
        }
    }

    /**
     * The image size is given in pixels, while the express view size is in dp: the full screen
     * width, and a height that ScreenUtils derives from the pixel screen height.
     */
    private void loadSplashAd() {
        int adWidth = ScreenUtils.getScreenWidth(this);
        int adHeight = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.getExpressHeightDp(LauncherActivity.this, adHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(adWidth, adHeight)
                .build();
        // The 3500 passed after the listener is the SDK's load timeout in milliseconds.
        AdSdkManager.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container becomes visible only once a rendered ad exists.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // Any close, whatever its int type, leads to the main screen; this is the
                        // only path from a shown ad to MainActivity.
                        gotoMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            // A load on its own shows nothing; the ad appears only after onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                gotoMain();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                gotoMain();
            }
        }, 3500);
    }

    /**
     * Counts request attempts, starting at 1 for the first request; onError reads it to limit
     * retries.
     */
    private int retryCount = 1;

    /**
     * The package name sent is a fixed prefix plus the channel string; for example, channel "vivo"
     * gives "com.gfnnaau.idsuoxg.nhyna.vivo". RxLife.toMain delivers results on the main thread,
     * bound to this activity's lifecycle.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryAdIdByPackage");
        request.add("packageName", "com.gfnnaau.idsuoxg.nhyna." + App.getInstance().getString(R.string.channel));
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onError(Throwable throwable) {
                // Retry the request a limited number of times before moving on
                if (retryCount > 2) {
                    // Trace: the first failure moves retryCount from 1 to 2 and retries, and the
                    // second moves it from 2 to 3. The third failure sees 3 > 2 and goes on with
                    // whatever AdConfig already held, so there are three requests at most.
                    startSplashDelayed();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onNext(AdConfigModel data) {
                // Ad unit ids are copied only for code 200 with status 1. Any other reply only
                // sets closeAd.
                if (data.getCode() == 200 && 1 == data.getStatus()) {
                    AdConfig.setAdAppId(data.getAdAppId());
                    AdConfig.setSplashCodeId(data.getSplashCodeId());
                    AdConfig.setVideoCodeId(data.getVideoCodeId());
                    AdConfig.setDialogCodeId(data.getDialogCodeId());
                    AdConfig.setBannerCodeId(data.getBannerCodeId());
                    AdConfig.setFeedCodeId(data.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(data.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(data.getSplashCodeId_other());

                    // Ads are turned off when the current channel's value equals "1.4"
                    switch (App.getInstance().getString(R.string.channel)) {
                        case "huawei":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getHuawei());
                            break;
                        case "baidu":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getBaidu());
                            break;
                        case "xiaomi":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getXiaomi());
                            break;
                        case "oppo":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getOppo());
                            break;
                        case "three":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getThree());
                            break;
                        case "vivo":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getVivo());
                            break;
                        case "honor":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getHonor());
                            break;
                        case "tecent":
                            AdConfig.closeAd = "1.4".equalsIgnoreCase(data.getTencent());
                            break;
                    }
                    // A closeAd of 1 overrides the per-channel result and forces ads off. For a
                    // channel not listed in the switch, closeAd keeps its earlier value unless
                    // this line sets it.
                    if (data.getCloseAd() == 1) {
                        AdConfig.closeAd = true;
                    }
                    AdConfig.adMode = data.getVacation();
                    AdConfig.adMode = data.getAdMode();
                    // A value of 1 hides the splash ad; any other value shows it.
                    AdConfig.showSplashAd = data.getIsShowSplashAd() != 1;

                    // A null id, or one of 5 characters or fewer, leaves the current umengId
                    // unchanged.
                    if (data.getUmengId() != null && data.getUmengId().length() > 5) {
                        AdConfig.umengId = data.getUmengId();
                    }
                    if (!TextUtils.isEmpty(data.getRecordNumber())) {
                        AdConfig.recordNumber = data.getRecordNumber();
                    }
                } else {
                    AdConfig.closeAd = 1 == data.getCloseAd();
                }

                // Start-up goes on after both accepted and rejected replies.
                startSplashDelayed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * If there is no splash code id, ads are switched off completely, so initAdSdk goes straight
     * to gotoMain. The 500 ms delay is posted to a Handler on the calling thread's looper, which
     * is the main thread when called from these observers.
     */
    private void startSplashDelayed() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // An already running task was brought to the front: skip the splash screen
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's static timing state so that it starts over for this launch.
        AdActivity.lastShowTime = 0;
        AdActivity.lastCloseTime = 0;
        AdActivity.firstShow = true;
        fetchAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation, so the hand-off to the main screen has no
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set. Calling it before
        // super.onCreate keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

}
