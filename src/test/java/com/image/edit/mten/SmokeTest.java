package com.image.edit.mten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.image.edit.mten.activity.LauncherActivity;
import com.image.edit.mten.activity.PsCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launcherReachesMainAndHomePicks() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestUtil.waitFor(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        main.findViewById(com.gfnnaau.idsuoxg.nhyna.R.id.menu0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestUtil.answerPick(main, TestUtil.png(10, 10, Color.RED));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PsCropActivity.class.getName(), editor.getComponent().getClassName());
    }
}
