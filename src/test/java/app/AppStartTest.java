/*
 * Starts whatever activity the manifest names as launcher, lays out its window at 720 by 1280,
 * checks the three stream rows and their icons, prints every visible text and saves a PNG of the
 * screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: the launcher screen, its texts and a picture of it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherScreenListsTheThreeStreamsWithIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows the manifest
        // rather than naming an activity; null means there is no launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // Class.forName plus asSubclass fails at once if the launcher component is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        Activity activity = controller.get();
        Ui.idle();
        View root = activity.getWindow().getDecorView();
        // An explicit measure and layout at a fixed 720×1280 gives the RecyclerView a known size
        // to create its rows in, and gives the bitmap below the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Exactly three row views, checked in adapter order against streams.
        assertEquals(3, list.getChildCount());
        String[] streams = {"ISC Class-12 Arts(Humanities) Stream", "ISC Class-12 Commerce Stream", "ISC Class-12 Science Stream"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(streams[i], ((TextView) row.findViewById(R.id.ContentText)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icons)).getDrawable());
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + texts);
        // containsAll ignores order and any other texts on screen.
        assertTrue(texts.containsAll(List.of(streams)));

        // Native graphics mode makes the draw produce real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk; a view that is not VISIBLE is skipped with its whole subtree, and empty
     * texts are not collected.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
