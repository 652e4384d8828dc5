/*
 * Drives the viewer, the main screen's Bookmarks fragment and the DAO against a real Room database
 * under Robolectric. Database work runs on a separate thread through db(), inserts go through the
 * DAO's insertion adapter inside a transaction, and UI checks poll with until() and re-lay-out the
 * window with rows() before reading views. resetStatics runs before each test, so every test
 * starts with a new database instance and a cleared AppExecutors instance.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.data.AppExecutors;
import app.bookmark.data.BookMark;
import app.bookmark.data.BookMarkDaoImpl;
import app.pdf.ui.BookmarkFragment;
import app.pdf.ui.HomeFragment;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bookmarking a page in the viewer, the Bookmarks screen, and the bookmark DAO's rules. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * These match the extras and row fields the app uses: STREAM is the mainCategory, SUBJECT the
     * mainCat, CHAPTER the subtitle stored as chapter.
     */
    private static final String STREAM = "ISC Class-12 Arts(Humanities) Stream";
    private static final String SUBJECT = "ENGLISH – I (LANG)";
    private static final String CHAPTER = "ISC Papers";

    @Before
    public void resetStatics() throws Exception {
        // The field is private, so reflection is used to drop it; the old database is closed
        // first, so the next getInstance builds one for this test's application.
        Field instance = PdfDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((PdfDatabase) instance.get(null)).close();
        }
        instance.set(null, null);
        AppExecutors.instance = null;
        e.d.d.a.instance = null;
    }

    @Test
    public void viewerBookmarkIconAddsThenRemovesTheRowForThisPage() throws Exception {
        // The extras SubCategoryActivity sends for a paper row (no page: the viewer starts at 0).
        Intent paper = new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra("Type", "assets").putExtra("title", "english-I-2020")
                .putExtra("pdfName", "eng-I/english-I-2020.pdf").putExtra("subTitle", CHAPTER)
                .putExtra("mainCat", SUBJECT).putExtra("mainCategory", STREAM);
        ShowPdfActivity viewer = Robolectric.buildActivity(ShowPdfActivity.class, paper).setup().get();
        Ui.idle();
        // The bookmark menu item must exist before its icon can be read or clicked.
        assertTrue(viewer.menuCreated);
        // After pdfView.m(1, false) the bookmark saved below has pageNumber 2; the tapping test
        // shows the reverse mapping, with page 2 opening at currentPage 1.
        viewer.pdfView.m(1, false);
        // The border icon marks a page with no saved row; the filled icon marks a bookmarked one.
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark_border);

        // The first click inserts a row for this page with every extra copied in, checked field by
        // field below.
        shadowOf(viewer).clickMenuItem(R.id.book_mark);
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark, icon(viewer));
        BookMark row = db(() -> dao().findBookMark(2, CHAPTER, STREAM, "english-I-2020"));
        assertNotNull(row);
        assertEquals("assets", row.type);
        assertEquals("eng-I/english-I-2020.pdf", row.pdfName);
        assertEquals(SUBJECT, row.mainCat);
        // shows searches the whole window for a TextView with exactly this confirmation text.
        assertTrue(shows(viewer.getWindow().getDecorView(), "Page Bookmarked!"));

        // Changing pages refreshes the icon.
        viewer.pdfView.m(0, false);
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark_border);
        assertEquals(R.drawable.ic_baseline_bookmark_border, icon(viewer));
        viewer.pdfView.m(1, false);
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark, icon(viewer));

        // Clicking again on a bookmarked page deletes its row and restores the border icon.
        shadowOf(viewer).clickMenuItem(R.id.book_mark);
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark_border);
        assertEquals(R.drawable.ic_baseline_bookmark_border, icon(viewer));
        assertNull(db(() -> dao().findBookMark(2, CHAPTER, STREAM, "english-I-2020")));
        assertTrue(shows(viewer.getWindow().getDecorView(), "You have deleted bookmarked for this page!"));
    }

    @Test
    public void bookmarksScreenListsRowsAndFollowsInsertsWithTheDrawerCount() throws Exception {
        MainActivity main = openBookmarks();
        // The drawer's bookmark item holds a count view in its action view; it must track the
        // number of rows.
        TextView count = main.navigationView.getMenu().findItem(R.id.book_mark).getActionView().findViewById(R.id.nav_menu_number);
        View notFound = main.findViewById(R.id.not_book_mark_found_text);
        // With an empty table the not-found text is visible, the list has no rows and the count
        // reads 0.
        until(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notFound.getVisibility());
        assertEquals(0, rows(main).getChildCount());
        assertEquals("0", count.getText().toString());

        // Inserting straight through the DAO, outside the UI, must still reach the list and the
        // count, since they follow the table.
        insert(bookmark("english-I-2019", 3));
        until(() -> rows(main).getChildCount() == 1);
        View row = rows(main).getChildAt(0);
        // Row fields: title in chapter_name, mainCat in subject_name, mainCategory in main_topic,
        // and the page prefixed with Page No:.
        assertEquals("english-I-2019", text(row, R.id.chapter_name));
        assertEquals(SUBJECT, text(row, R.id.subject_name));
        assertEquals(STREAM, text(row, R.id.main_topic));
        assertEquals("Page No: 3", text(row, R.id.page_number));
        assertEquals(View.GONE, notFound.getVisibility());
        assertEquals("1", count.getText().toString());

        insert(bookmark("english-I-2018", 1));
        until(() -> rows(main).getChildCount() == 2);
        assertEquals(2, rows(main).getChildCount());
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void tappingABookmarkOpensTheViewerOnThatPaperAtThatPage() throws Exception {
        MainActivity main = openBookmarks();
        insert(bookmark("english-I-2020", 2));
        until(() -> rows(main).getChildCount() == 1);
        // The tap must start ShowPdfActivity; the test then builds that activity itself from the
        // started intent.
        rows(main).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), next.getComponent().getClassName());

        ShowPdfActivity viewer = Robolectric.buildActivity(ShowPdfActivity.class, next).setup().get();
        Ui.idle();
        assertEquals("eng-I/english-I-2020.pdf", viewer.pdfName);
        // Row page 2 opens at currentPage 1, and the action bar title reads 2/2.
        assertEquals(1, viewer.pdfView.currentPage);
        assertEquals("2/2", viewer.getSupportActionBar().getTitle().toString());
        until(() -> icon(viewer) == R.drawable.ic_baseline_bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark, icon(viewer));
    }

    @Test
    public void deleteIconRemovesTheRowFromTheDatabaseAndTheList() throws Exception {
        MainActivity main = openBookmarks();
        insert(bookmark("english-I-2019", 3));
        insert(bookmark("english-I-2018", 1));
        until(() -> rows(main).getChildCount() == 2);
        // Row 0 holds english-I-2019, the first insert, so deleting it must leave english-I-2018
        // on screen and in the table.
        rows(main).getChildAt(0).findViewById(R.id.delete_row).performClick();
        until(() -> rows(main).getChildCount() == 1);
        assertEquals(1, rows(main).getChildCount());
        assertEquals("english-I-2018", text(rows(main).getChildAt(0), R.id.chapter_name));
        assertNull(db(() -> dao().findBookMark(3, CHAPTER, STREAM, "english-I-2019")));
        assertNotNull(db(() -> dao().findBookMark(1, CHAPTER, STREAM, "english-I-2018")));
    }

    @Test
    public void bookmarksHomeMenuItemSwapsHomeFragmentBackIn() {
        MainActivity main = openBookmarks();
        // The toolbar's go_to_home action must put HomeFragment back into frameLayout.
        main.toolbar.getMenu().performIdentifierAction(R.id.go_to_home, 0);
        Ui.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
    }

    @Test
    public void daoFindsOnAllFourKeysDeletesByIdAndIgnoresAnExistingId() throws Exception {
        insert(bookmark("english-I-2017", 4));
        // findBookMark must match all four keys; changing any single one of page, chapter, stream
        // or title returns null.
        BookMark found = db(() -> dao().findBookMark(4, CHAPTER, STREAM, "english-I-2017"));
        assertNotNull(found);
        assertEquals("eng-I/english-I-2017.pdf", found.pdfName);
        assertNull(db(() -> dao().findBookMark(5, CHAPTER, STREAM, "english-I-2017")));
        assertNull(db(() -> dao().findBookMark(4, "Other", STREAM, "english-I-2017")));
        assertNull(db(() -> dao().findBookMark(4, CHAPTER, "Other", "english-I-2017")));
        assertNull(db(() -> dao().findBookMark(4, CHAPTER, STREAM, "english-I-2016")));

        // Same id, another page: ignored, the saved row stays as it was.
        BookMark sameId = bookmark("english-I-2017", 9);
        sameId.id = found.id;
        insert(sameId);
        assertNull(db(() -> dao().findBookMark(9, CHAPTER, STREAM, "english-I-2017")));

        // Delete matches the id only: equal fields under another id delete nothing.
        BookMark otherId = bookmark("english-I-2017", 4);
        otherId.id = found.id + 1;
        db(() -> { dao().delete(otherId); return null; });
        assertNotNull(db(() -> dao().findBookMark(4, CHAPTER, STREAM, "english-I-2017")));
        BookMark idOnly = new BookMark();
        idOnly.id = found.id;
        db(() -> { dao().delete(idOnly); return null; });
        assertNull(db(() -> dao().findBookMark(4, CHAPTER, STREAM, "english-I-2017")));
    }

    /**
     * Builds MainActivity, opens the drawer without animation and picks the Bookmarks item, then
     * checks that BookmarkFragment is shown and the toolbar has gained go_to_home.
     */
    private static MainActivity openBookmarks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.navigationView.getMenu().performIdentifierAction(R.id.book_mark, 0);
        Ui.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof BookmarkFragment);
        assertNotNull(main.toolbar.getMenu().findItem(R.id.go_to_home));
        return main;
    }

    private static BookMark bookmark(String title, int page) {
        BookMark b = new BookMark();
        b.type = "assets";
        b.title = title;
        b.pageNumber = page;
        b.chapter = CHAPTER;
        // pdfName follows the asset layout: title english-I-2019 gives eng-I/english-I-2019.pdf.
        b.pdfName = "eng-I/" + title + ".pdf";
        b.mainCat = SUBJECT;
        b.mainCategory = STREAM;
        return b;
    }

    private static BookMarkDaoImpl dao() {
        // The cast to BookMarkDaoImpl exposes __db and __insertionAdapterOfBookMark, which
        // insert() needs.
        return (BookMarkDaoImpl) PdfDatabase.getInstance(RuntimeEnvironment.getApplication()).bookMarkDao();
    }

    /** Inserts as the viewer does, in a transaction, so observers hear of it. */
    private static void insert(BookMark b) throws Exception {
        // Runs through db(), so the transaction happens off the main thread.
        db(() -> { dao().__db.runInTransaction(() -> dao().__insertionAdapterOfBookMark.insert(b)); return null; });
    }

    /** Room refuses queries on the main thread: run them on another and wait. */
    private static <T> T db(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        // A new thread per call; task.get() blocks until it ends and rethrows any failure wrapped
        // in ExecutionException, failing the test.
        new Thread(task).start();
        return task.get();
    }

    private static void until(BooleanSupplier done) {
        // Calls Ui.idle() up to 50 times until done holds; after the limit it returns quietly,
        // leaving the next assertion to report the failure.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Ui.idle();
        }
    }

    private static int icon(ShowPdfActivity viewer) {
        // Reads which drawable resource the menu icon was created from, via the Robolectric
        // shadow, so icons are compared by resource id.
        return shadowOf(viewer.bookmarkItem.getIcon()).getCreatedFromResId();
    }

    private static RecyclerView rows(Activity activity) {
        // Measures and lays out the window at 720×1280 on every call, so the RecyclerView binds
        // rows for its current data before children are counted.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return activity.findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for an exact, whole-text match; the first hit ends the search.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
