/*
 * Robolectric tests that drive MainActivity's tabs and check the screens they open. Each test
 * shows a tab, waits until a list holds the expected number of items, taps a row or picture, then
 * takes the next started intent, checks its target class and builds that screen from the same
 * intent. The checks compare a tapped video's title and url with what the player shows, check how
 * tip pictures are grouped per row, and check which picture the viewer shows before and after a
 * tap.
 */
package com.image.edit.mten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.ImageDetailsActivity;
import com.image.edit.mten.activity.MoreActivity;
import com.image.edit.mten.activity.SimplePlayer;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.entity.Tab4Model;
import com.image.edit.mten.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Native graphics mode gives decoded bitmaps real pixels, which assertShows compares; setUp builds
 * a fresh MainActivity before every test, so no test sees another's screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TipJobsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AdConfig.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the last fragment in the manager as the one showTab just displayed; requireView throws
     * if that fragment has no view yet.
     */
    private View tab(int index) {
        main.showTab(index);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        return tabs.get(tabs.size() - 1).requireView();
    }

    private static RecyclerView filled(RecyclerView list, int count) {
        // The count must match exactly, and more than one laid-out child is needed before
        // getChildAt(1) can find a row.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 1);
        return list;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling runs what the click posted, so a started activity is recorded before opened looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns and gives null if nothing was
        // started, which then fails here with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** A tap on the item at index plays it: its title on top, its address in the VideoView. */
    private static void assertTapPlays(Activity from, RecyclerView list, int index) {
        // Read before the tap; a child index equals a data index only while the list still sits at
        // its top.
        VideoModel video = (VideoModel) data(list).get(index);
        tap(list.getChildAt(index));
        SimplePlayer player = opened(from, SimplePlayer.class);
        assertEquals(video.getTitle(), ((QMUITopBarLayout) player.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        // The shadow records the path handed to the VideoView, so nothing has to play.
        assertEquals(video.getUrl(), shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }

    @Test
    public void videoTapPlaysItsAddress() {
        RecyclerView list = filled(tab(2).findViewById(R.id.list), 30);
        assertTapPlays(main, list, 1);
    }

    @Test
    public void moreShowsTheRestAndPlays() {
        tap(tab(2).findViewById(R.id.qib_more));
        MoreActivity more = opened(main, MoreActivity.class);
        RecyclerView list = filled(more.findViewById(R.id.list), 3);
        assertEquals("人像姿势", ((VideoModel) data(list).get(0)).getTitle());
        assertTapPlays(more, list, 0);
    }

    @Test
    public void tipPicturesComeInGroupsOfTwoThenThree() {
        View view = tab(3);
        Tab4Model lastPair = (Tab4Model) data(filled(view.findViewById(R.id.list1), 4)).get(3);
        List<?> second = data(filled(view.findViewById(R.id.list2), 18));
        assertEquals(2, lastPair.getImages().size());
        assertEquals(3, ((Tab4Model) second.get(0)).getImages().size());
        // With pictures numbered from 0, list1's four pairs hold 0 to 7 and list2's rows of three
        // start at 8, so row 17 starts at 8 + 17 × 3 = 59 and holds only that last picture.
        assertEquals(List.of("file:///android_asset/tips/59.png"), ((Tab4Model) second.get(17)).getImages());
    }

    @Test
    public void pictureTapOpensViewerThereAndNextFollows() throws Exception {
        RecyclerView list2 = filled(tab(3).findViewById(R.id.list2), 18);
        // second row, second picture: tip picture 8 + 3 + 1
        tap(list2.getChildAt(1).findViewById(R.id.image2));
        ImageView image = opened(main, ImageDetailsActivity.class).findViewById(R.id.image);
        assertShows(image, 12);
        tap(image);
        assertShows(image, 13);
    }

    /** Waits until the view shows the colour of tip picture n. */
    private static void assertShows(ImageView image, int n) throws Exception {
        // Only pixel (2, 2) is compared, so pictures 12 and 13 must differ there for the second
        // check to prove that the tap moved on.
        int expected = BitmapFactory.decodeStream(image.getContext().getAssets().open("tips/" + n + ".png")).getPixel(2, 2);
        TestUtil.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2) == expected);
    }
}
