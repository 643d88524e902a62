/*
 * Checks the single-picture editors (crop, frame, text, filter, rotate, mosaic) and the preview's
 * error tip. Screens open either from the home or function list after the picker is answered, or
 * directly with a "path" extra built by open(). editor() waits until the save button exists and
 * the picture view has a width. save() taps save and keeps the started intent in saveScreen. It
 * also checks that the file is in the app's save folder and decodes it so tests can assert sizes
 * and pixels. Tools are reached by child index inside the tools container.
 */
package com.image.edit.mten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.FramePhotoActivity;
import com.image.edit.mten.activity.FunctionActivity;
import com.image.edit.mten.activity.PreviewImgActivity;
import com.image.edit.mten.activity.PsCropActivity;
import com.image.edit.mten.activity.PsFilterActivity;
import com.image.edit.mten.activity.PsMosaicActivity;
import com.image.edit.mten.activity.PsRotateActivity;
import com.image.edit.mten.activity.PsSaveActivity;
import com.image.edit.mten.activity.PsTxtActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.util.ImageFilters;
import com.image.edit.mten.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    @Before
    public void noAds() {
        AdConfig.closeAd = true;
    }

    private static Intent open(Class<?> screen, File file) {
        // The explicit component lets start() verify the class name like it does for intents the
        // app started itself.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("path", file.getPath());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Fails early when the app opened a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity editor(Class<? extends Activity> screen, Intent intent) {
        Activity editor = start(screen, intent);
        // Both conditions are needed: tools and the save button must be present, and a laid-out
        // picture gives the image matrix that touch mapping uses.
        TestUtil.waitFor(() -> editor.findViewById(R.id.top_bar_right_image) != null && editor.findViewById(R.id.picture).getWidth() > 0);
        return editor;
    }

    private static View tool(Activity editor, int index) {
        return ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(index);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Filled by save() and read afterwards to open the save screen; it is null until save has run
     * in the test.
     */
    private Intent saveScreen;

    // Taps save: a PNG in the save folder, for the save screen.
    private Bitmap save(Activity editor) {
        click(editor.findViewById(R.id.top_bar_right_image));
        TestUtil.waitFor(() -> (saveScreen = shadowOf(editor).getNextStartedActivity()) != null);
        String path = saveScreen.getStringExtra("path");
        // The saved file must sit directly in the app's save folder.
        assertEquals(App.getInstance().getSavePath(), new File(path).getParent());
        return BitmapFactory.decodeFile(path);
    }

    private static MainActivity homePick(int menu, File... picked) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(menu));
        // With no files given, answerPick reports RESULT_CANCELED.
        TestUtil.answerPick(main, picked);
        return main;
    }

    @Test
    public void homeCropSavePreview() throws Exception {
        MainActivity main = homePick(R.id.menu0, TestUtil.png(40, 30, Color.RED));
        Activity crop = editor(PsCropActivity.class, shadowOf(main).getNextStartedActivity());
        ((SeekBar) tool(crop, 0)).setProgress(40);
        assertEquals(20, save(crop).getWidth());

        PsSaveActivity screen = start(PsSaveActivity.class, saveScreen);
        TestUtil.waitFor(() -> ((ImageView) screen.findViewById(R.id.picture)).getDrawable() != null);
        click(screen.findViewById(R.id.picture));
        PreviewImgActivity preview = start(PreviewImgActivity.class, shadowOf(screen).getNextStartedActivity());
        TestUtil.waitFor(() -> ((ImageView) preview.findViewById(R.id.photoView)).getDrawable() != null);
        click(preview.findViewById(R.id.top_bar_right_text));
        // The share button starts a chooser; the wrapped EXTRA_INTENT carries the stream, which
        // must be a content URI rather than a file path.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void cancelledPickOpensNothing() {
        MainActivity main = homePick(R.id.menu2);
        // The first recorded start is the picker itself; after a cancelled pick nothing else may
        // follow it.
        shadowOf(main).getNextStartedActivity(); // the picker
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void functionListOpensFrame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_function));
        FunctionActivity list = start(FunctionActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView rv = list.findViewById(R.id.rv1);
        // Waits for all six rows; the sixth row's user view opens the frame editor.
        TestUtil.waitFor(() -> rv.getChildCount() == 6);
        click(rv.getChildAt(5).findViewById(R.id.user));
        TestUtil.answerPick(list, TestUtil.png(40, 40, Color.BLUE));
        Activity frame = editor(FramePhotoActivity.class, shadowOf(list).getNextStartedActivity());
        click(tool(frame, 2));
        Bitmap saved = save(frame);
        // Corner (0, 0) is expected red from the frame, while (22, 22) in the 40 by 40 picture
        // keeps its blue.
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(22, 22));
    }

    @Test
    public void textIsDrawn() throws Exception {
        File file = TestUtil.png(80, 40, Color.WHITE);
        Activity editor = editor(PsTxtActivity.class, open(PsTxtActivity.class, file));
        ((EditText) tool(editor, 0)).setText("AB");
        // Typing "AB" into the first tool must change at least one pixel of the saved picture.
        assertFalse(save(editor).sameAs(BitmapFactory.decodeFile(file.getPath())));
    }

    @Test
    public void filterApplies() throws Exception {
        File file = TestUtil.png(10, 10, Color.rgb(200, 40, 40));
        Activity editor = editor(PsFilterActivity.class, open(PsFilterActivity.class, file));
        click(tool(editor, 1));
        // The expected colour is the library filter 1 applied to the same decoded file, matching
        // the second tool.
        int expected = ImageFilters.apply(BitmapFactory.decodeFile(file.getPath()), 1).getPixel(5, 5);
        assertEquals(expected, save(editor).getPixel(5, 5));
    }

    @Test
    public void rotateTurnsQuarter() throws Exception {
        Activity editor = editor(PsRotateActivity.class, open(PsRotateActivity.class, TestUtil.png(40, 30, Color.RED)));
        click(tool(editor, 0));
        // A quarter turn swaps the sides, so the 40 by 30 picture saves 30 wide.
        assertEquals(30, save(editor).getWidth());
    }

    @Test
    public void mosaicFillsBlock() {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        picture.setPixel(31, 31, Color.BLUE);
        picture.setPixel(35, 35, Color.BLUE);
        File file = new File(ImageUtils.saveBitmap(null, picture, App.getInstance().getSavePath()));
        Activity editor = editor(PsMosaicActivity.class, open(PsMosaicActivity.class, file));
        ImageView view = editor.findViewById(R.id.picture);
        float[] point = {34, 34};
        // Maps bitmap pixel (34, 34) into view coordinates through the displayed image matrix, so
        // the touch lands on that pixel.
        view.getImageMatrix().mapPoints(point);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        Bitmap saved = save(editor);
        // 4-pixel blocks: 32..35 took the colour of 34
        assertEquals(Color.RED, saved.getPixel(35, 35));
        // (31, 31) is outside the 32 to 35 block and keeps its blue, while (35, 35) inside it took
        // the red of (34, 34).
        assertEquals(Color.BLUE, saved.getPixel(31, 31));
    }

    @Test
    public void badFileShowsTip() throws Exception {
        // An empty temp file cannot be decoded, so the preview is expected to show its error
        // dialog.
        start(PreviewImgActivity.class, open(PreviewImgActivity.class, File.createTempFile("bad", ".png")));
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's view tree for the tip text; exactly one view must carry it.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "图片错误", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
