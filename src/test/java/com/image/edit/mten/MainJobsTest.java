/*
 * Covers MainActivity tab switching, the once-only screen action after an ad, and the
 * personalised-recommendation switch in the settings tab. Unlike the other tests, it switches ads
 * on and resets AdActivity.firstShow before each test, so ad-related paths run. The switch state
 * must survive into a second MainActivity, so it is stored outside the activity.
 */
package com.image.edit.mten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.FrameTypeActivity;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.ad.AdSdkManager;
import com.image.edit.mten.fragment.HomeFrament;
import com.image.edit.mten.fragment.SettingFragment;
import com.image.edit.mten.fragment.Tab2Frament;
import com.image.edit.mten.fragment.Tab3Fragment;
import com.image.edit.mten.fragment.Tab4Fragment;
import com.quexin.pickmedialib.model.MediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    @Before
    public void adsOn() {
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
    }

    private static void click(int id, android.app.Activity activity) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_camera, R.id.tab_video, R.id.tab_picture, R.id.tab_setting};
        Class<?>[] screens = {HomeFrament.class, Tab2Frament.class, Tab3Fragment.class, Tab4Fragment.class, SettingFragment.class};
        // After every click exactly the fragment of the clicked tab is visible and every other
        // fragment is hidden.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(tabs[i], main);
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                assertEquals(tab.getClass() == screens[i], tab.isVisible());
            }
        }
    }

    @Test
    public void screenActionRunsOnceAfterAd() {
        ArrayList<MediaModel> models = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // These paths do not exist; only the slot click matters here, not the pictures.
            models.add(new MediaModel("/none/" + i + ".png"));
        }
        ActivityController<FrameTypeActivity> controller = Robolectric.buildActivity(FrameTypeActivity.class,
                new Intent().putParcelableArrayListExtra("models", models)).setup();
        click(R.id.img2, controller.get());
        // The first resume after the click must start the picker exactly once.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());
        // Another pause and resume must not start a second picker, which the null check below
        // proves.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    @Test
    public void personalisedSwitchFlipsAndPersists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(4);
        ImageView toggle = main.findViewById(R.id.qib_user_notice);
        // getCreatedFromResId tells which mipmap the toggle currently shows.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        click(R.id.qib_user_notice, main);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A fresh activity must read the closed state the first activity stored.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.showTab(4);
        ImageView toggleAgain = again.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggleAgain.getDrawable()).getCreatedFromResId());
        click(R.id.qib_user_notice, again);
        // Clicking again turns personalised recommendations back on.
        assertTrue(AdSdkManager.isPersonalized());
    }
}
