/*
 * Runs the launcher, privacy, about and feedback screens against a MockWebServer whose base URL
 * reaches the app through the app.server system property. Each test queues canned responses,
 * drives a screen, then checks AdConfig values, the URL a WebView loaded, or the form body the app
 * posted. body() takes the next recorded request, so it must follow the step that sends it.
 * tearDown puts back the previous property value.
 */
package com.image.edit.mten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.AboutActivity;
import com.image.edit.mten.activity.FeedbackActivity;
import com.image.edit.mten.activity.LauncherActivity;
import com.image.edit.mten.activity.PrivacyActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.ad.AdSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server and request count.
     */
    private final MockWebServer server = new MockWebServer();
    private String oldServer;

    @Before
    public void setUp() throws Exception {
        server.start();
        // setProperty returns the value it replaced, kept so tearDown can put it back.
        oldServer = System.setProperty("app.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("app.server", oldServer);
        server.shutdown();
    }

    private String body() throws Exception {
        // takeRequest blocks until a request has arrived; decoding the form body lets assertions
        // match plain text, including non-ASCII content.
        return URLDecoder.decode(server.takeRequest().getBody().readUtf8(), StandardCharsets.UTF_8);
    }

    private void reachesMain(Activity launcher) {
        Intent[] next = new Intent[1];
        // The array holder lets the polling lambda keep the intent it found.
        TestUtil.waitFor(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void launcherAppliesConfigAndAboutShowsRecord() throws Exception {
        AdConfig.closeAd = false;
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"status\":1,\"splashCodeId\":\"887\","
                + "\"dialogCodeId\":\"947\",\"vivo\":\"1.4\",\"oppo\":\"1.0\",\"closeAd\":0,\"isShowSplashAd\":1,"
                + "\"umengId\":\"65a0b1c2d3e4\",\"recordNumber\":\"ICP备123号\"}"));
        reachesMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // The posted form must name the package with its suffix.
        assertTrue(body().contains("packageName=com.gfnnaau.idsuoxg.nhyna.vivo"));
        assertEquals("887", AdConfig.getSplashCodeId());
        assertEquals("947", AdConfig.getDialogCodeId());
        // Although the response sends closeAd 0, ads are expected to end up closed and the splash
        // off after this config.
        assertTrue(AdConfig.closeAd);
        assertFalse(AdConfig.showSplashAd);
        assertEquals("65a0b1c2d3e4", AdConfig.umengId);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("ICP备123号", ((TextView) about.findViewById(R.id.aboutRecord)).getText().toString());
    }

    @Test
    public void launcherWithAdsOnStartsSdkAndSplash() {
        // Turned off before launch so the ad SDK is expected to start non-personalised.
        AdSdkManager.setPersonalized(false);
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"status\":1,\"splashCodeId\":\"887\","
                + "\"vivo\":\"1.0\",\"closeAd\":0,\"isShowSplashAd\":0,\"umengId\":\"65a0b1c2d3e4\"}"));
        reachesMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertFalse(AdConfig.closeAd);
        assertTrue(AdConfig.showSplashAd);
        assertFalse(TTAdSdk.getConfig().isPersonalized());
    }

    @Test
    public void launcherBroughtToFrontOnlyFinishes() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A launcher brought to the front must only finish, without sending any request.
        assertTrue(Robolectric.buildActivity(LauncherActivity.class, intent).setup().get().isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void launcherRetriesThenGoesOnWithAdsOff() {
        AdConfig.closeAd = false;
        // The splash id is emptied first; three 500 responses lead to three requests, after which
        // main opens with ads closed.
        AdConfig.setSplashCodeId("");
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        reachesMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(3, server.getRequestCount());
        assertTrue(AdConfig.closeAd);
    }

    private WebView privacy(int settingsRow) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(settingsRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebView webView = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        TestUtil.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // Once a URL has loaded, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return webView;
    }

    @Test
    public void privacyLoadsServerPageOnCode200() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"pageUrl\":\"privacy.html\"}}"));
        WebView webView = privacy(R.id.layoutPrivacy);
        // The relative pageUrl is expected to load under the server's /m/ path.
        assertEquals(server.url("/m/privacy.html").toString(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(body().contains("umengid=com.gfnnaau.idsuoxg.nhyna&"));
    }

    @Test
    public void agreementFallsBackToAsset() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":404}"));
        WebView webView = privacy(R.id.policy);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
        // The agreement request sends its own umengid value, and a non-200 code falls back to the
        // bundled asset.
        assertTrue(body().contains("umengid=com.gfnnaau.idsuoxg.nhyna.UserRule"));
    }

    @Test
    public void privacyFallsBackToAssetOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        WebView webView = privacy(R.id.layoutPrivacy);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyAndSendsText() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.feedbackText);
        // An empty send must show a dialog and never reach the server.
        activity.findViewById(R.id.feedbackSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        text.setText("画面太暗");
        activity.findViewById(R.id.feedbackSend).performClick();
        // The text box being cleared is the sign the send finished.
        TestUtil.waitFor(() -> text.length() == 0);
        assertTrue(body().contains("content=画面太暗"));
    }
}
