/*
 * Exercises the collage flow: picking pictures from home, placing them in FrameTypeActivity slots,
 * recolouring the background and saving. Pixels are read back by capturing the cl_edit view and
 * sampling the centre of each slot view. Assertions therefore rest on what is drawn, not on view
 * state. show() blocks until the third slot is drawn blue, the last colour collageIntent places.
 * touch and tap synthesize motion events at horizontal fractions of a view to hit slider positions
 * and preset cells.
 */
package com.image.edit.mten;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.FrameType2Activity;
import com.image.edit.mten.activity.FrameType3Activity;
import com.image.edit.mten.activity.FrameTypeActivity;
import com.image.edit.mten.activity.JigsawModelActivity;
import com.image.edit.mten.activity.PsSaveActivity;
import com.image.edit.mten.ad.AdConfig;
import com.image.edit.mten.util.ImageUtils;
import com.quexin.pickmedialib.model.MediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageJobsTest {
    @Test
    public void collageFromHomeToSavedFile() throws Exception {
        AdConfig.closeAd = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.menu1));
        JigsawModelActivity jigsaw = Robolectric.buildActivity(JigsawModelActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(jigsaw.findViewById(R.id.model1));
        // Two pictures are too few for model1: the next recorded start is still the picker's
        // GET_CONTENT intent, so no collage screen was opened.
        TestUtil.answerPick(jigsaw, png(Color.RED), png(Color.RED));
        // Too few: nothing opened after the picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(jigsaw).getNextStartedActivity().getAction());
        click(jigsaw.findViewById(R.id.model1));
        // Three pictures, in slot order red, green, blue.
        TestUtil.answerPick(jigsaw, png(Color.RED), png(Color.GREEN), png(Color.BLUE));
        Intent next = shadowOf(jigsaw).getNextStartedActivity();
        assertEquals(FrameTypeActivity.class.getName(), next.getComponent().getClassName());
        FrameTypeActivity collage = show(next); // shows the three picked pictures

        // One cell spanning the slider: x = (0 + 0.5) * width / 1, the slider's middle, which the
        // slider test shows gives cyan.
        tap(collage.findViewById(R.id.color_picker), 0, 1);
        click(collage.findViewById(R.id.top_bar_right_image));
        // Peek leaves the intent in the queue so the next line can still take it.
        TestUtil.waitFor(() -> shadowOf(collage).peekNextStartedActivity() != null);
        Intent saved = shadowOf(collage).getNextStartedActivity();
        assertEquals(PsSaveActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap file = BitmapFactory.decodeStream(new FileInputStream(saved.getStringExtra("path")));
        // Pixel (2, 2) sits in the background, so it carries the slider colour picked above.
        assertEquals(Color.CYAN, file.getPixel(2, 2));
        // The saved file is sampled with cl_edit coordinates, so it is expected to match that
        // view's size and origin.
        assertEquals(Color.RED, centre(file, collage.findViewById(R.id.img1)));
        assertTrue(collage.isFinishing());
    }

    @Test
    public void slotTapReplacesThatSlotOnly() throws Exception {
        FrameTypeActivity collage = show(collageIntent());
        click(collage.findViewById(R.id.img2));
        TestUtil.answerPick(collage, png(Color.YELLOW));
        TestUtil.waitFor(() -> slots(collage)[1] == Color.YELLOW);
        // Only the tapped middle slot changes; the other two keep their original pictures.
        assertArrayEquals(new int[]{Color.RED, Color.YELLOW, Color.BLUE}, slots(collage));
    }

    @Test
    public void tooFewPicturesCloseTheCollage() throws Exception {
        Intent three = collageIntent();
        // With three pictures FrameType3Activity is expected to finish straight away; the same
        // intent then loses its third model and FrameType2Activity must finish too.
        assertTrue(Robolectric.buildActivity(FrameType3Activity.class, three).setup().get().isFinishing());
        three.getParcelableArrayListExtra("models").remove(2);
        assertTrue(Robolectric.buildActivity(FrameType2Activity.class, three).setup().get().isFinishing());
    }

    @Test
    public void sliderAndPresetsColourTheBackground() throws Exception {
        FrameTypeActivity collage = show(collageIntent());
        View slider = collage.findViewById(R.id.color_picker);
        View row = collage.findViewById(R.id.color_list);
        View bgv = collage.findViewById(R.id.bgv);
        // Treats the preset row as six equal cells; cell 0's centre is at width / 12 and is
        // expected to be black.
        tap(row, 0, 6);
        assertEquals(Color.BLACK, color(bgv));
        // A press at the slider's left edge gives red, and dragging to its middle gives cyan.
        touch(slider, MotionEvent.ACTION_DOWN, 0);
        assertEquals(Color.RED, color(bgv));
        touch(slider, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f);
        assertEquals(Color.CYAN, color(bgv));
        // The row is now black, the slider's colour, white.
        int[] row3 = {Color.BLACK, Color.CYAN, Color.WHITE};
        // Cell i of three is hit at (i + 0.5) * width / 3, for example x = 250 for cell 2 on a
        // 300-pixel row.
        for (int i = 2; i >= 0; i--) {
            tap(row, i, 3);
            assertEquals(row3[i], color(bgv));
        }
    }

    private static Intent collageIntent() throws Exception {
        ArrayList<MediaModel> models = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            models.add(new MediaModel(png(color).getPath()));
        }
        return new Intent().putParcelableArrayListExtra("models", models);
    }

    /** Starts the collage and waits until Glide shows the pictures. */
    private static FrameTypeActivity show(Intent intent) {
        AdConfig.closeAd = true;
        FrameTypeActivity collage = Robolectric.buildActivity(FrameTypeActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> slots(collage)[2] == Color.BLUE);
        return collage;
    }

    private static int[] slots(FrameTypeActivity collage) {
        // The capture's origin is cl_edit's top-left, which is why centre() converts each slot
        // rectangle into that view's coordinates.
        Bitmap capture = ImageUtils.captureView(collage.findViewById(R.id.cl_edit));
        return new int[]{centre(capture, collage.findViewById(R.id.img1)),
                centre(capture, collage.findViewById(R.id.img2)), centre(capture, collage.findViewById(R.id.img3))};
    }

    private static int centre(Bitmap capture, View v) {
        Rect r = new Rect();
        v.getDrawingRect(r);
        ((ViewGroup) v.getRootView().findViewById(R.id.cl_edit)).offsetDescendantRectToMyCoords(v, r);
        return capture.getPixel(r.centerX(), r.centerY());
    }

    private static File png(int color) throws Exception {
        return TestUtil.png(20, 20, color);
    }

    private static int color(View view) {
        // The background must be a ColorDrawable; any other drawable makes the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View row, int cell, int cells) {
        float x = (cell + 0.5f) * row.getWidth() / cells;
        touch(row, MotionEvent.ACTION_DOWN, x);
        touch(row, MotionEvent.ACTION_UP, x);
    }

    private static void touch(View view, int action, float x) {
        // The event is placed at the view's vertical centre at the given x, with zero timestamps
        // and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }
}
