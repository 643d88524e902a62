/*
 * Shows either the privacy policy or the user agreement in a WebView. The page address is
 * requested from a server using a document key and the channel id. A reply with code 200 loads the
 * server page under the base URL; any other reply, or a network error, loads a bundled HTML asset
 * instead. After every page finishes loading, JavaScript calls fill in the company name and the
 * app name.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.base.BaseActivity;
import com.image.edit.mten.entity.ChannelIdConfig;
import com.image.edit.mten.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The loading indicator is hidden in onError or onComplete. onNext leaves it showing and
     * relies on onComplete following a successful reply.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.gfnnaau.idsuoxg.nhyna");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onNext(PolicyInfoModel data) {
                System.out.println("onNext: " + data);
                if (data.getCode() == 200) {
                    // For example, a pageUrl of "p.html" loads RxHttp.baseUrl() followed by
                    // "m/p.html".
                    webView.loadUrl(RxHttp.baseUrl() + "m/" + data.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }
        });
    }

    /**
     * Follows the same flow as loadPrivacyPolicy; only the document key (with the ".UserRule"
     * suffix) and the fallback asset differ.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.gfnnaau.idsuoxg.nhyna.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onNext(PolicyInfoModel data) {
                System.out.println("onNext: " + data);
                if (data.getCode() == 200) {
                    webView.loadUrl(RxHttp.baseUrl() + "m/" + data.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, from the server or the assets. Each name is
                // inserted inside single quotes as the argument to a page function, and the
                // returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

            }

        });
        // A type of 0, which is also the default when the extra is absent, selects the privacy
        // policy; any other value selects the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Pass 0 to open the privacy policy, or any other value to open the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
