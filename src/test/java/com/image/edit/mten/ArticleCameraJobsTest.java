/*
 * Drives the home article list and the second tab's camera entries end to end, checking which
 * screen opens and what file lands in the save folder. Each test gets a fresh MainActivity from
 * setUp. Helpers tap list rows, switch to tab index 1, and play the camera app. To do that,
 * assertPhotoSaved writes a PNG to the capture URI, feeds the result back, and compares the saved
 * file's centre pixel with ImageFilters.apply on the same bitmap. Tapping row 1 is expected to
 * give filter 2, and the camera button filter 0.
 */
package com.image.edit.mten;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.ArticleDetailActivity;
import com.image.edit.mten.activity.CameraActivity;
import com.image.edit.mten.activity.PsSaveActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.entity.DataModel;
import com.image.edit.mten.util.ImageFilters;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleCameraJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Set before MainActivity is built so that everything it creates during setup already sees
        // ads closed.
        AdConfig.closeAd = true;
        // FileProvider caches its roots statically; each test has a new files dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void articleTapOpensIt() {
        tapItem(main.findViewById(R.id.list), 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the start, so the recorded intent is replayed into a real
        // ArticleDetailActivity; its title must equal the data model's item at the tapped
        // position.
        QMUITopBarLayout bar = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get().findViewById(R.id.topBar);
        assertEquals(DataModel.getData().get(1).getTitle(), bar.getTitleView().getText().toString());
    }

    @Test
    public void filterTapSavesFilteredPhoto() throws Exception {
        // The tab's second row is expected to produce a photo processed with filter index 2.
        tapItem(tab2().findViewById(R.id.list), 1);
        assertPhotoSaved(2);
    }

    @Test
    public void cameraButtonSavesPhotoUnfiltered() throws Exception {
        tab2().findViewById(R.id.qib_camera).performClick();
        assertPhotoSaved(0);
    }

    @Test
    public void cancelledCaptureSavesNothing() {
        tab2().findViewById(R.id.qib_camera).performClick();
        CameraActivity camera = startCamera();
        // Answers the capture request with RESULT_CANCELED and no data; after the looper idles the
        // camera screen must finish and the save folder must hold no file at all.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        assertEquals(0, new File(App.getInstance().getSavePath()).list().length);
    }

    private void tapItem(RecyclerView list, int position) {
        // getChildAt only sees rows that have been laid out, so this waits until the list has more
        // than position children.
        TestUtil.waitFor(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private View tab2() {
        main.showTab(1);
        // Relies on the fragment list index matching the tab index passed to showTab.
        return main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    private CameraActivity startCamera() {
        // Idling lets the click's posted work run, so the camera start has been recorded before it
        // is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    // Plays the camera app, then checks the saved file.
    private void assertPhotoSaved(int filter) throws Exception {
        CameraActivity camera = startCamera();
        Intent request = shadowOf(camera).getNextStartedActivity();
        // An 8 by 8 bitmap, so pixel (4, 4) compared later lies well inside it.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFC87828);
        // the uri is files/<name>: files-path "." (res/xml/file_paths.xml)
        Uri uri = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the fake camera output where the provider URI points, so the activity finds a
        // real file when it reads the result.
        try (FileOutputStream out = new FileOutputStream(new File(camera.getFilesDir(), uri.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, null);
        // A one-element array lets the lambda store the intent it found, since it cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        TestUtil.waitFor(() -> (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(PsSaveActivity.class.getName(), next[0].getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next[0].getStringExtra("path"));
        // PNG at quality 100 is lossless, so the saved pixel must match the filter applied to the
        // in-memory photo exactly.
        assertEquals(ImageFilters.apply(photo, filter).getPixel(4, 4), saved.getPixel(4, 4));
        assertTrue(camera.isFinishing());
    }
}
