/*
 * Drives the subject list screen and the paper list screen under Robolectric on a tall h1200dp
 * screen, so all rows of a list can be counted and tapped as children of the RecyclerView. Each
 * test starts an activity with string extras through start. It reads the action bar title or the
 * rows, then taps a row through tap, which hands back the Intent that the tap launched. The last
 * test walks every stream's subjects into SubCategoryActivity and opens each listed PDF from the
 * assets.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ui.DataItem;
import app.bookmark.ui.PaperItem;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.SubCategoryActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stream's subjects (MainList), a subject's papers (SubCategoryActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ListsTest {
    /**
     * These are the three stream names passed as the Type extra. ViewerTest reuses the first one
     * as the mainCategory extra.
     */
    static final String[] STREAMS = {"ISC Class-12 Arts(Humanities) Stream", "ISC Class-12 Commerce Stream",
            "ISC Class-12 Science Stream"};

    /**
     * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException at
     * the last key. For example, ("Type", s) puts one extra. setup() runs create through resume,
     * and idling the main looper then runs what the activity posted, so rows are bound before the
     * caller reads them.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps the centre of the row'th laid-out child, which must be on screen or this throws. A down
     * and an up at the same point make a click for the row's listener. The shadow then returns the
     * Intent the activity started, or null if it started none.
     */
    static Intent tap(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View child = list.getChildAt(row);
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    static String title(Activity activity) {
        // Reads the support action bar title, so the activity must be an AppCompatActivity with an
        // action bar, or this throws.
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void eachStreamListsItsSubjectsWithIconsAndOpensTheTappedOne() {
        // Expected titles and row counts are indexed like STREAMS: Arts lists 11 subjects, and
        // Commerce and Science list 10 each.
        String[] titles = {"ISC Class-12 Arts-Solved-Papers", "ISC Class-12 Comm-Solved-Papers",
                "ISC Class-12 Sci-Solved-Papers"};
        int[] sizes = {11, 10, 10};
        for (int s = 0; s < 3; s++) {
            MainList list = start(MainList.class, "Type", STREAMS[s]);
            assertEquals(titles[s], title(list));
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            assertEquals(sizes[s], rows.getChildCount());
            for (int i = 0; i < sizes[s]; i++) {
                View row = rows.getChildAt(i);
                // Each row's text must equal the title of the item at the same index, so the rows
                // keep the order of items.
                assertEquals(list.items.get(i).title, ((TextView) row.findViewById(R.id.ContentText)).getText().toString());
                assertNotNull(((ImageView) row.findViewById(R.id.icons)).getDrawable());
            }
            // Tapping row s + 4 (rows 4, 5 and 6) covers a different position for each stream. The
            // Intent must carry the tapped subject as Type and the stream as mainCategory.
            Intent next = tap(list, s + 4);
            assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(list.items.get(s + 4).title, next.getStringExtra("Type"));
            assertEquals(STREAMS[s], next.getStringExtra("mainCategory"));
        }
    }

    @Test
    public void unknownStreamLeavesTheListEmpty() {
        // A stream name not among STREAMS must give no items and no rows, and no error.
        MainList list = start(MainList.class, "Type", "ISC Class-11 Stream");
        assertEquals(0, list.items.size());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void subjectListsItsPapersAndOpensTheTappedOneInTheViewer() {
        // The Type extra is the subject as MainList lists it, while the action bar is expected to
        // show a different title for it.
        SubCategoryActivity papers = start(SubCategoryActivity.class, "Type", "ENGLISH – I (LANG)", "mainCategory", STREAMS[0]);
        assertEquals("ENGLISH (PAPER - I)", title(papers));
        RecyclerView rows = papers.findViewById(R.id.recycler_view);
        assertEquals(papers.papers.size(), rows.getChildCount());
        // The first paper row shows its name, and its num field shows the label ISC Papers.
        assertEquals("english-I-2020", ((TextView) rows.getChildAt(0).findViewById(R.id.ContentText)).getText().toString());
        assertEquals("ISC Papers", ((TextView) rows.getChildAt(0).findViewById(R.id.num)).getText().toString());
        Intent next = tap(papers, 0);
        assertEquals(ShowPdfActivity.class.getName(), next.getComponent().getClassName());
        // Every extra the viewer receives, as key, value pairs. The key is also the assertion
        // message, so a failure names it. Type is assets because pdfName is a path inside the
        // bundled assets.
        String[] extras = {"Type", "assets", "title", "english-I-2020", "pdfName", "eng-I/english-I-2020.pdf",
                "subTitle", "ISC Papers", "mainCat", "ENGLISH – I (LANG)", "mainCategory", STREAMS[0]};
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], next.getStringExtra(extras[i]));
        }
    }

    /** Every subject MainList offers has a SubCategory branch with papers, each PDF bundled. */
    @Test
    public void everyOfferedSubjectHasPapersWhosePdfsAreBundled() throws Exception {
        // A fresh MainList is started for each stream, and a SubCategoryActivity for each subject
        // it offers, so the first subject without papers fails the test with its title.
        for (String stream : STREAMS) {
            for (DataItem subject : start(MainList.class, "Type", stream).items) {
                SubCategoryActivity papers = start(SubCategoryActivity.class, "Type", subject.title, "mainCategory", stream);
                assertFalse(subject.title, papers.papers.isEmpty());
                // The action bar title must differ from the activity's own title, so a subject
                // that sets no title of its own fails here.
                assertNotEquals(subject.title, papers.getTitle().toString(), title(papers));
                for (PaperItem paper : papers.papers) {
                    // Opening and closing the asset is the whole check: a pdfName missing from the
                    // assets throws an IOException, which fails the test.
                    papers.getAssets().open(paper.pdfName).close();
                }
            }
        }
    }
}
