/*
 * Drives ShowPdfActivity under Robolectric with native graphics, so the drawing layer really
 * rasterises strokes into pixels. Each test opens the viewer on a paper with the draw item already
 * picked. It then clicks tool buttons, moves seek bars and feeds synthetic touch strokes. Results
 * are read from the activity's public fields, and from a bitmap the drawing view renders into.
 * Every stroke is a horizontal line from x 20 to x 300 at a given y, so x 150 always lies on it,
 * and a y above or below the line tests how wide the line is.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Drawing over a paper in the viewer, and sharing a screenshot of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    /** The viewer as a paper row of SubCategoryActivity opens it, with the draw menu item chosen. */
    private static ShowPdfActivity openDrawing() {
        // The extras mirror those a paper row sends, so the viewer takes the same path it takes in
        // use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra("Type", "assets").putExtra("title", "english-I-2020")
                .putExtra("pdfName", "eng-I/english-I-2020.pdf").putExtra("subTitle", "ISC Papers")
                .putExtra("mainCat", "ENGLISH – I (LANG)")
                .putExtra("mainCategory", "ISC Class-12 Arts(Humanities) Stream");
        // setup() takes the activity through create, start, resume and visible, so the tool bar
        // and its views exist before the menu is touched.
        ShowPdfActivity activity = Robolectric.buildActivity(ShowPdfActivity.class, intent).setup().get();
        // The menu arrives with the next frames, so picking the draw item before this call would
        // find nothing to perform.
        frame();
        activity.toolbar.getMenu().performIdentifierAction(R.id.draw_over_pdf, 0);
        // The second frame lets the layer and the tools panel lay out, so drawView has its real
        // width and the panel its final translation before any test reads them.
        frame();
        return activity;
    }

    /** Lets the next frames run: the tool bar's menu and the layout come with them. */
    private static void frame() {
        Ui.idle();
        // After the pending UI work, the fake clock moves 500 ms forward, so posts and animations
        // delayed up to that long have also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * One gesture of down, move and up along a single y. The event times 0, 5 and 9 rise, so the
     * view sees them in order. The first test shows that one such gesture adds one entry to paths.
     */
    private static void stroke(ShowPdfActivity activity, float y) {
        activity.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        activity.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 300, y, 0));
        activity.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 300, y, 0));
    }

    /** The layer as drawn on screen. */
    private static Bitmap render(View view) {
        // ARGB_8888 keeps the alpha byte, so a pixel no stroke touched reads exactly 0 and a
        // stroke's opacity can be read back from the top byte.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Used where only "anything drawn or not" matters: 0 means a blank layer, and any positive
     * count means ink somewhere.
     */
    private static int inkedPixels(View view) {
        Bitmap bitmap = render(view);
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Any non-zero value counts, including a pixel that is only partly opaque.
                if (bitmap.getPixel(x, y) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void drawMenuShowsLayerLabelAndToolsAndTouchDraws() {
        ShowPdfActivity activity = openDrawing();
        assertEquals(View.VISIBLE, activity.drawView.getVisibility());
        assertEquals(View.VISIBLE, activity.drawText.getVisibility());
        assertEquals(View.VISIBLE, activity.drawTools.getVisibility());
        // Before any bar is opened, the tools panel sits 56 dp lower. The width test shows it move
        // to 0 once a bar opens.
        assertEquals(activity.dpToPx(56), activity.drawTools.getTranslationY(), 0.01f);
        // A width above 300 guarantees that the stroke's end at x 300 falls inside the layer.
        assertTrue(activity.drawView.getWidth() > 300);
        assertEquals(0, inkedPixels(activity.drawView));

        stroke(activity, 200);
        assertEquals(1, activity.drawView.paths.size());
        Bitmap bitmap = render(activity.drawView);
        // The default ink is opaque black: 0xFF000000 is alpha 255 with zero red, green and blue.
        // At y 260, 60 px below the line, the default width leaves the pixel untouched.
        assertEquals(0xFF000000, bitmap.getPixel(150, 200));
        assertEquals(0, bitmap.getPixel(150, 260));
    }

    @Test
    public void colourButtonsSetColourOnLayerAndCirclesAndEnlargeTheChosenOne() {
        ShowPdfActivity activity = openDrawing();
        activity.colorButton.performClick();
        assertEquals(View.VISIBLE, activity.colorPalette.getVisibility());
        // buttons and colours are parallel arrays: button i must set colour i.
        ImageView[] buttons = {activity.blackColorButton, activity.redColorButton, activity.yellowColorButton,
                activity.greenColorButton, activity.blueColorButton, activity.pinkColorButton, activity.brownColorButton};
        int[] colours = {R.color.color_black, R.color.color_red, R.color.color_yellow, R.color.color_green,
                R.color.color_blue, R.color.color_pink, R.color.color_brown};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            int colour = activity.getColor(colours[i]);
            // One click updates three places together: the layer's options and the paints of both
            // preview circles.
            assertEquals(colour, activity.drawView.options.color);
            assertEquals(colour, activity.widthCircle.paint.getColor());
            assertEquals(colour, activity.opacityCircle.paint.getColor());
            for (ImageView button : buttons) {
                // The check runs after every click, so the button chosen before must also shrink
                // back to scale 1.
                assertEquals(button == buttons[i] ? 1.5f : 1f, button.getScaleX(), 0f);
                assertEquals(button == buttons[i] ? 1.5f : 1f, button.getScaleY(), 0f);
            }
        }
        stroke(activity, 200);
        // Brown was the last colour clicked, so it is the colour the stroke uses.
        assertEquals(activity.getColor(R.color.color_brown), render(activity.drawView).getPixel(150, 200));
    }

    @Test
    public void widthAndOpacityButtonsShowTheirBarsWhichSetStrokeAndCircles() {
        ShowPdfActivity activity = openDrawing();
        activity.widthButton.performClick();
        frame();
        // Opening a bar slides the tools panel from 56 dp down to 0.
        assertEquals(0f, activity.drawTools.getTranslationY(), 0.01f);
        assertEquals(View.VISIBLE, activity.widthSeekBar.getVisibility());
        assertEquals(View.VISIBLE, activity.widthCircle.getVisibility());
        // setProgress fires the change listener at once. Progress 40 gives a stroke width of 40
        // and a circle radius of 40, a one-to-one mapping.
        activity.widthSeekBar.setProgress(40);
        assertEquals(40f, activity.drawView.options.width, 0f);
        assertEquals(40f, activity.widthCircle.getRadius(), 0f);

        activity.opacityButton.performClick();
        assertEquals(View.VISIBLE, activity.opacitySeekBar.getVisibility());
        assertEquals(View.VISIBLE, activity.opacityCircle.getVisibility());
        // Only one bar shows at a time: opening the opacity bar hides the width bar.
        assertEquals(View.GONE, activity.widthSeekBar.getVisibility());
        activity.opacitySeekBar.setProgress(50);
        // Progress 50 becomes alpha 127, which is half of 255 rounded down.
        assertEquals(127, activity.drawView.options.alpha);
        assertEquals(127, activity.opacityCircle.paint.getAlpha());

        stroke(activity, 200);
        Bitmap bitmap = render(activity.drawView);
        // Width is still 40 from above, so the line covers y 180 to 220 around its centre at 200.
        // y 215 is inside it and y 225 outside. The >>> 24 shift reads the alpha byte as an
        // unsigned value.
        assertEquals(127, bitmap.getPixel(150, 215) >>> 24);
        assertEquals(0, bitmap.getPixel(150, 225));
    }

    @Test
    public void eraserTogglesAndErasesWhatItPassesOver() {
        ShowPdfActivity activity = openDrawing();
        stroke(activity, 200);
        assertTrue(inkedPixels(activity.drawView) > 0);

        // One click sets the eraser state in three places: the button's selected flag, the view
        // and its options.
        activity.eraserButton.performClick();
        assertTrue(activity.eraserButton.isSelected());
        assertTrue(activity.drawView.eraser);
        assertTrue(activity.drawView.options.eraser);
        // Widened while the eraser is on, so its pass covers the whole earlier line.
        activity.widthSeekBar.setProgress(30);
        stroke(activity, 200);
        // A count of 0 shows that erasing makes pixels transparent instead of painting a
        // background colour over them.
        assertEquals(0, inkedPixels(activity.drawView));

        // A second click turns all three flags off again, and the next stroke inks normally.
        activity.eraserButton.performClick();
        assertFalse(activity.eraserButton.isSelected());
        assertFalse(activity.drawView.eraser);
        assertFalse(activity.drawView.options.eraser);
        stroke(activity, 200);
        assertTrue(inkedPixels(activity.drawView) > 0);
    }

    @Test
    public void tappingTheLabelHidesLayerAndToolsAndClearsTheDrawing() {
        ShowPdfActivity activity = openDrawing();
        stroke(activity, 200);
        // Tapping the label hides the layer, the label and the tools, and it also empties paths.
        activity.drawText.performClick();
        assertEquals(View.GONE, activity.drawView.getVisibility());
        assertEquals(View.GONE, activity.drawText.getVisibility());
        assertEquals(View.GONE, activity.drawTools.getVisibility());
        assertTrue(activity.drawView.paths.isEmpty());
        // Rendering still works on a GONE view, so a count of 0 shows the content itself was
        // cleared, not just hidden.
        assertEquals(0, inkedPixels(activity.drawView));
    }

    @Test
    public void undoRedoAndClearThroughTheToolButtons() {
        ShowPdfActivity activity = openDrawing();
        // The strokes at y 100 and y 300 are far apart, so each can be checked on its own.
        stroke(activity, 100);
        stroke(activity, 300);
        // Undo removes only the latest stroke, the one at y 300.
        activity.undoButton.performClick();
        Bitmap bitmap = render(activity.drawView);
        assertTrue(bitmap.getPixel(150, 100) != 0);
        assertEquals(0, bitmap.getPixel(150, 300));

        activity.redoButton.performClick();
        bitmap = render(activity.drawView);
        assertTrue(bitmap.getPixel(150, 100) != 0);
        assertTrue(bitmap.getPixel(150, 300) != 0);

        // A long press on the eraser clears every path. The true result shows that a long-click
        // listener handled the press.
        assertTrue(activity.eraserButton.performLongClick());
        assertTrue(activity.drawView.paths.isEmpty());
        assertEquals(0, inkedPixels(activity.drawView));
        // After a clear, redo has nothing to bring back.
        activity.redoButton.performClick();
        assertEquals(0, inkedPixels(activity.drawView));
    }

    @Test
    public void shareScreenshotWritesPngWithTheDrawingAndOpensChooser() throws Exception {
        ShowPdfActivity activity = openDrawing();
        // Red ink at width 20, drawn at y 300, gives the screenshot a known pixel to look for.
        activity.redColorButton.performClick();
        activity.widthSeekBar.setProgress(20);
        stroke(activity, 300);
        // Sharing first hides the tools panel, so the capture shows the page and the drawing
        // without the tool row.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_sharepic, 0);
        assertEquals(View.GONE, activity.drawTools.getVisibility());

        // Exactly one PNG is expected in the "1goalfree" folder of external storage.
        File[] files = new File(Environment.getExternalStorageDirectory(), "1goalfree").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        // The name must be "1Goal", then digits, then a date as yyyy-MM-dd, an underscore, a time
        // as HH:mm:ss and ".png". The name is passed as the failure message, so a mismatch shows
        // the actual name.
        assertTrue(files[0].getName(),
                files[0].getName().matches("1Goal\\d+-\\d{4}-\\d\\d-\\d\\d_\\d\\d:\\d\\d:\\d\\d\\.png"));
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The capture covers the whole root layout, pixel for pixel.
        assertEquals(activity.rootLayout.getWidth(), png.getWidth());
        assertEquals(activity.rootLayout.getHeight(), png.getHeight());
        // Adding drawView's left and top turns the layer point (150, 300) into root-layout
        // coordinates.
        assertEquals(activity.getColor(R.color.color_red),
                png.getPixel(activity.drawView.getLeft() + 150, activity.drawView.getTop() + 300));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(files[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
