/*
 * Opens ShowPdfActivity under Robolectric with the extras a paper row sends and checks three kinds
 * of document: a bundled asset, a link fetched over HTTP from a local server, and a web page. Each
 * test starts the viewer and lets posted and background work run through Ui.idle. It then reads
 * the page counter in the action bar or searches the view tree for a view of some type and text.
 * Other tests drive the menu: jumping to a page, night and day modes, and the storage permission
 * request.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.sun.net.httpserver.HttpServer;

import app.bookmark.data.AppExecutors;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ShowPdfActivity on a bundled paper, a link and a web page. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * This is a paper path inside the assets. The link test also reads it raw to serve as the
     * downloaded bytes.
     */
    static final String PDF = "eng-I/english-I-2020.pdf";

    /** Opens the viewer with the extras SubCategoryActivity sends, plus any given. */
    static ShowPdfActivity open(String type, String pdfName, Integer pageNumber) {
        // These are the six extras the paper list sends. pageNumber is added only when given, so
        // null leaves the viewer at its default page.
        Intent intent = new Intent().putExtra("Type", type).putExtra("title", "english-I-2020")
                .putExtra("pdfName", pdfName).putExtra("subTitle", "ISC Papers")
                .putExtra("mainCat", "ENGLISH – I (LANG)").putExtra("mainCategory", ListsTest.STREAMS[0]);
        if (pageNumber != null) {
            intent.putExtra("pageNumber", pageNumber);
        }
        ShowPdfActivity activity = Robolectric.buildActivity(ShowPdfActivity.class, intent).setup().get();
        // Ui.idle alternates main looper runs with short sleeps, so work on other threads can
        // finish and post back before the test reads the viewer.
        Ui.idle();
        return activity;
    }

    static String counter(ShowPdfActivity viewer) {
        // The action bar title holds the counter as current/total, for example 1/4 on the first of
        // four pages.
        return viewer.getSupportActionBar().getTitle().toString();
    }

    static void waitFor(BooleanSupplier done) {
        // Polls for up to 100 rounds of Ui.idle, each with about 200 ms of sleeps. It returns
        // quietly on timeout, and callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Ui.idle();
        }
    }

    /**
     * Depth-first search for the first view of the given type whose text matches, or the first of
     * that type when text is null. It casts to TextView, so the type must be TextView or a
     * subclass. It returns null when nothing matches.
     */
    static TextView find(View view, Class<?> type, String text) {
        TextView found = type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))
                ? (TextView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type, text);
        }
        return found;
    }

    @Test
    public void bundledPaperOpensAtItsPageCountsPagesAndBackSavesItsExtras() {
        ShowPdfActivity viewer = open("assets", PDF, null);
        int count = viewer.pdfView.getPageCount();
        // At least two pages are needed so the swipe below has a next page to move to.
        assertTrue(count >= 2);
        assertEquals("1/" + count, counter(viewer));
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        long now = SystemClock.uptimeMillis();
        // A drag from y 300 to y 100 moves the finger up by 200 px, past the touch slop. The PDF
        // view turns that into the next page, so the counter goes from 1 to 2.
        viewer.pdfView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        viewer.pdfView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals("2/" + count, counter(viewer));

        // Back must store every paper extra under the same key in the PDF preferences and finish
        // the activity.
        viewer.onBackPressed();
        SharedPreferences prefs = viewer.getSharedPreferences("PDF", Context.MODE_PRIVATE);
        for (String key : new String[]{"Type", "title", "pdfName", "subTitle", "mainCat", "mainCategory"}) {
            assertEquals(key, viewer.getIntent().getStringExtra(key), prefs.getString(key, null));
        }
        assertTrue(viewer.isFinishing());

        // A pageNumber of 2 must open at the page the counter shows as 2.
        assertEquals("2/" + count, counter(open("assets", PDF, 2)));
    }

    @Test
    public void linkIsReadOffTheMainThreadAndShownOrOfflineSaysSo() throws Exception {
        byte[] pdf;
        // The served bytes are the bundled paper itself, so the link must load as a real
        // multi-page PDF.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(PDF)) {
            pdf = in.readAllBytes();
        }
        // Port 0 lets the system pick a free port, which is read back for the URL. The handler
        // sends the whole PDF with its exact length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/paper.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/paper.pdf";
            ShowPdfActivity viewer = open("link", url, null);
            // The link is read away from the main thread, so the page count stays 0 until that
            // read completes and posts back.
            waitFor(() -> viewer.pdfView.getPageCount() > 0);
            assertEquals("1/" + viewer.pdfView.getPageCount(), counter(viewer));
            assertEquals(View.GONE, viewer.progressBar.getVisibility());
            // While online, no connection notice may appear.
            assertNull(find(viewer.getWindow().getDecorView(), TextView.class, "Check your internet connection!"));

            ConnectivityManager manager = (ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the next viewer sees itself as offline.
            shadowOf(manager).setActiveNetworkInfo(null);
            // The link task is held until the screen is laid out, then run on a worker thread.
            AppExecutors shared = AppExecutors.getInstance();
            // The swapped-in AppExecutors only collects tasks given to its first executor, so the
            // link task waits in held. The shared instance is restored right after open so later
            // opens use the real executors.
            List<Runnable> held = new ArrayList<>();
            AppExecutors.instance = new AppExecutors(held::add, shared.networkIO, shared.mainThread);
            ShowPdfActivity offline = open("link", url, null);
            AppExecutors.instance = shared;
            Throwable[] thrown = new Throwable[1];
            // The held tasks run on a plain thread. Any error thrown there is caught into thrown
            // and fails the assertion below.
            Thread worker = new Thread(() -> held.forEach(Runnable::run));
            worker.setUncaughtExceptionHandler((thread, error) -> thrown[0] = error);
            worker.start();
            worker.join();
            assertNull(thrown[0]);
            View root = offline.getWindow().getDecorView();
            String notice = "Check your internet connection!";
            // Offline, the notice must appear and the progress bar hide. The document still loads
            // afterwards, because only the network info was cleared and the local server still
            // answers.
            waitFor(() -> find(root, TextView.class, notice) != null);
            assertNotNull(find(root, TextView.class, notice));
            assertEquals(View.GONE, offline.progressBar.getVisibility());
            waitFor(() -> offline.pdfView.getPageCount() > 0);
            assertEquals("1/" + offline.pdfView.getPageCount(), counter(offline));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void webLinkLoadsInTheWebViewWithoutBookmark() {
        // A weblink must load into the WebView, hide the PDF view and hide the bookmark item,
        // which an asset paper keeps visible.
        ShowPdfActivity viewer = open("weblink", "https://example.com/paper.html", null);
        assertEquals("https://example.com/paper.html", shadowOf(viewer.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, viewer.webView.getVisibility());
        assertEquals(View.GONE, viewer.pdfView.getVisibility());
        assertFalse(viewer.bookmarkItem.isVisible());
        assertTrue(open("assets", PDF, null).bookmarkItem.isVisible());
    }

    /**
     * Opens the jump dialog from the search item, types the input into its first EditText and
     * presses the positive button. It returns the dialog so callers can see whether it closed.
     */
    static AlertDialog jumpDialog(ShowPdfActivity viewer, String input) {
        shadowOf(viewer).clickMenuItem(R.id.action_search);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(input);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        return dialog;
    }

    @Test
    public void jumpToPageMovesTheCounter() {
        ShowPdfActivity viewer = open("assets", PDF, null);
        int count = viewer.pdfView.getPageCount();
        // A valid page closes the dialog. Jumping to the last page and then back to 1 checks both
        // ends of the range.
        assertFalse(jumpDialog(viewer, "" + count).isShowing());
        assertEquals(count + "/" + count, counter(viewer));
        assertFalse(jumpDialog(viewer, "1").isShowing());
        assertEquals("1/" + count, counter(viewer));
    }

    @Test
    public void jumpToPageRejectsEmptyZeroTooLargeAndNonDigits() {
        ShowPdfActivity viewer = open("assets", PDF, null);
        // Each bad input must keep the dialog open with an error on the field. For example, with 4
        // pages, 5 is out of range like 0, and 1a is not a number. The counter stays at 1
        // throughout.
        for (String input : new String[]{"", "0", "" + (viewer.pdfView.getPageCount() + 1), "1a"}) {
            AlertDialog dialog = jumpDialog(viewer, input);
            assertTrue(input, dialog.isShowing());
            // Searching with the input as the text finds the field that still holds it.
            assertNotNull(input, find(dialog.getWindow().getDecorView(), EditText.class, input).getError());
            dialog.dismiss();
        }
        assertEquals("1/" + viewer.pdfView.getPageCount(), counter(viewer));
    }

    @Test
    public void nightAndDayItemsSwapAndTheViewerFollows() {
        ShowPdfActivity viewer = open("assets", PDF, null);
        assertTrue(viewer.nightModeItem.isVisible());
        assertFalse(viewer.dayModeItem.isVisible());
        // The night item turns on the PDF view's night mode and swaps itself for the day item, and
        // the day item reverses both.
        shadowOf(viewer).clickMenuItem(R.id.action_nightmode);
        assertTrue(viewer.pdfView.nightMode);
        assertTrue(viewer.dayModeItem.isVisible());
        assertFalse(viewer.nightModeItem.isVisible());
        shadowOf(viewer).clickMenuItem(R.id.action_daymode);
        assertFalse(viewer.pdfView.nightMode);
        assertTrue(viewer.nightModeItem.isVisible());
        assertFalse(viewer.dayModeItem.isVisible());
    }

    @Test
    public void viewerAsksForStoragePermissionOnlyWhenNotGranted() {
        ShowPdfActivity viewer = open("assets", PDF, null);
        // On the first open without the permission, the viewer requests
        // ShowPdfActivity.PERMISSIONS with request code 1.
        assertArrayEquals(ShowPdfActivity.PERMISSIONS, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(viewer).getLastRequestedPermission().requestCode);

        // Once write storage is granted, a fresh viewer makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(open("assets", PDF, null)).getLastRequestedPermission());
    }
}
