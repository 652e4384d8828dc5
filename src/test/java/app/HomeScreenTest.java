/*
 * Exercises MainActivity and the three screens reached from it: the navigation drawer, the
 * back-press exit dialog, the feedback, share and rate entries on every screen, and the round
 * button that reopens the last paper. It also covers first start online, offline and with a bad
 * database URL. Activities are started through start(), which grants the viewer's permissions and
 * then waits for pending UI work. Outgoing intents are read back from Robolectric shadows, not
 * launched. The static fields e.d.d.a.instance and t0.b.a are reset around every test, so counts
 * and options from one test never reach the next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.pdf.ui.BookmarkFragment;
import app.pdf.ui.HomeFragment;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.SubCategoryActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import e.d.d.i.r.p0;
import e.d.d.i.r.t0;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's drawer, exit dialog, menus, round button and first start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Host and path of the store's app page, with the package name appended at use. The https
     * share text, the exit dialog's link and the http rating fallback all build on it.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=";

    @Before
    @After
    public void resetFirebase() {
        // Running both before and after each test keeps options set by the database-URL test, and
        // entries left in t0.b.a, out of later size checks.
        e.d.d.a.instance = null;
        t0.b.a.clear();
    }

    /**
     * The extras come as key, value pairs. An odd count would throw ArrayIndexOutOfBoundsException
     * on the last key. Permissions are granted before the activity is built.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ShowPdfActivity.PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Ui.idle();
        return activity;
    }

    /** The four screens' menus, started as the previous screen starts each, then (index 4) the drawer. */
    private static List<Activity> screens() {
        // main is started once and appears at both index 0 and index 4. At index 4, pick() reaches
        // the items through its drawer instead of the options menu.
        MainActivity main = start(MainActivity.class);
        // Each later screen gets the "Type" value the screen before it would send, such as the
        // stream name for MainList.
        return List.of(main, start(MainList.class, "Type", "ISC Class-12 Arts(Humanities) Stream"),
                start(SubCategoryActivity.class, "Type", "ENGLISH – I (LANG)"),
                start(ShowPdfActivity.class, "Type", "assets", "title", "ENGLISH-I-2020", "pdfName",
                        "eng-I/english-I-2020.pdf", "subTitle", "ISC Papers"), main);
    }

    /**
     * With drawer set, the item is performed on the navigation menu, otherwise it is clicked as an
     * options-menu item through the shadow.
     */
    private static void pick(Activity activity, int id, boolean drawer) {
        if (drawer) {
            ((MainActivity) activity).navigationView.getMenu().performIdentifierAction(id, 0);
        } else {
            shadowOf(activity).clickMenuItem(id);
        }
    }

    /** Lets the drawer's slide animation run to its end. */
    private static void settle(MainActivity activity) {
        // Twenty steps of 50 ms give one second of fake time. computeScroll is called after each
        // step so the drawer's slide advances with the clock.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
    }

    @Test
    public void toolbarIndicatorOpensDrawerAndPickedItemsActAndCloseIt() {
        MainActivity activity = start(MainActivity.class);
        // android.R.id.home is the tool bar's navigation indicator.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // A picked item both swaps the fragment in frameLayout and closes the drawer.
        activity.navigationView.getMenu().performIdentifierAction(R.id.book_mark, 0);
        Ui.idle();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof BookmarkFragment);

        // false opens the drawer at once, without animation.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.navigationView.getMenu().performIdentifierAction(R.id.Athome, 0);
        Ui.idle();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
    }

    @Test
    public void backClosesOpenDrawerOtherwiseExitDialogButtonsWork() {
        MainActivity activity = start(MainActivity.class);
        // With the drawer open, back only closes the drawer. No exit dialog appears.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // closeme just dismisses the dialog, and the activity keeps running.
        activity.exitDialog.findViewById(R.id.closeme).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // btn_cancel dismisses the dialog and opens the https store page with ACTION_VIEW.
        activity.exitDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(activity.exitDialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://" + STORE + activity.getPackageName(), store.getDataString());

        activity.onBackPressed();
        // btn_okay dismisses the dialog and finishes the activity.
        activity.exitDialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackFromFourScreensAndDrawerMailsTextAndRefusesEmpty() {
        List<Activity> screens = screens();
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = screens.get(i);
            // i == 4 routes the last pick through the drawer.
            pick(activity, R.id.action_feedback, i == 4);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog's window uses the DialogAnimationTheme animations.
            assertEquals(R.style.DialogAnimationTheme, dialog.getWindow().getAttributes().windowAnimations);

            // Resetting here makes sure the toast read next comes from this click and not from an
            // earlier screen.
            ShadowToast.reset();
            // An empty submit shows the empty_feedback toast, keeps the dialog open and starts
            // nothing.
            dialog.findViewById(R.id.btn_submit).performClick();
            assertEquals(activity.getString(R.string.empty_feedback), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());

            ((EditText) dialog.findViewById(R.id.edt_feedback)).setText("Nice work");
            // A non-empty submit closes the dialog and sends a mailto with an empty cc, the app
            // name as subject and the text as body. Uri.encode turns "Nice work" into
            // "Nice%20work".
            dialog.findViewById(R.id.btn_submit).performClick();
            assertFalse(dialog.isShowing());
            Intent mail = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:" + activity.getString(R.string.feedback_mail) + "?cc=&subject="
                    + Uri.encode(activity.getString(R.string.app_name)) + "&body=Nice%20work", mail.getDataString());
        }
    }

    @Test
    public void shareAndRateFromFourScreensAndDrawerWithWebStoreFallback() {
        List<Activity> screens = screens();
        Application app = RuntimeEnvironment.getApplication();
        String page = "http://" + STORE + app.getPackageName();
        // A fake browser that resolves only the http store page address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = screens.get(i);
            // With checking off, startActivity succeeds for any intent, so the share and market
            // intents are recorded even though nothing handles them.
            shadowOf(app).checkActivities(false);
            pick(activity, R.id.action_share, i == 4);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // The share text ends with ": " followed by the https store address.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": https://" + STORE + app.getPackageName()));

            pick(activity, R.id.action_rate, i == 4);
            // The first rating attempt uses the market scheme.
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

            shadowOf(app).checkActivities(true); // no app takes market://, only the web page resolves
            pick(activity, R.id.action_rate, i == 4);
            // The fallback page uses http, unlike the https address in the share text.
            assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void roundButtonExplainsFirstThenReopensPaperLeftWithBack() {
        // The paper's extras, including mainCat and mainCategory. The round button must hand every
        // one of them back unchanged.
        String[] extras = {"Type", "assets", "title", "ENGLISH-I-2020", "pdfName", "eng-I/english-I-2020.pdf",
                "subTitle", "ISC Papers", "mainCat", "ENGLISH – I (LANG)", "mainCategory", "ENGLISH (PAPER - I)"};
        // Leaving the viewer with back makes this paper the one the round button later reopens.
        start(ShowPdfActivity.class, extras).onBackPressed();

        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.fab_button).performClick();
        // The first press shows an explanation dialog and starts no activity.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The positive button sets firstStartFab to false in the "PDF" preferences. Reading it
        // with default true means a missing key would fail.
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertFalse(note.isShowing());
        assertFalse(activity.getSharedPreferences("PDF", Context.MODE_PRIVATE).getBoolean("firstStartFab", true));

        // The second press starts ShowPdfActivity with each extra equal to the one given above.
        activity.findViewById(R.id.fab_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    @Test
    public void firstStartOfflineShowsYellowSnackbar() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start(MainActivity.class);
        // The snackbar's text view is found by the Material library's id inside coordinatorLayout.
        TextView text = activity.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(text.getText().toString().startsWith("You need to turn on Internet! First Time!"));
        assertEquals(app.getColor(R.color.color_yellow), text.getCurrentTextColor());
        // Going offline leaves t0.b.a empty.
        assertTrue(t0.b.a.isEmpty());
    }

    @Test
    public void onlineStartRegistersListenerOnPdfSalt001() {
        MainActivity activity = start(MainActivity.class);
        // When online, no snackbar text view exists at all.
        assertNull(activity.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(1, t0.b.a.size());
        p0 registration = (p0) t0.b.a.keySet().iterator().next();
        assertEquals("/PDFSalt001", registration.f.a.toString());
        assertEquals(List.of(registration), t0.b.a.get(registration));
        assertEquals("127.0.0.1:9000", registration.d.repoInfo.host);
        assertEquals(List.of(registration), registration.d.registrations);
    }

    @Test
    public void databaseUrlWithPathOrNoneFailsWithTheCodesMessage() {
        Context app = RuntimeEnvironment.getApplication();
        // The options are replaced on the object e.d.d.a.d(app) returns, with a URL that carries
        // the path /foo.
        e.d.d.a.d(app).c = new e.d.d.a.Options("http://127.0.0.1:9000/foo", "isc-solved-papers");
        // The message is read from the innermost cause, not from the exception start() throws.
        Throwable error = assertThrows(RuntimeException.class, () -> start(MainActivity.class));
        assertEquals("Specified Database URL 'http://127.0.0.1:9000/foo' is invalid. It should point to the root of a"
                + " Firebase Database but it includes a path: /foo", rootCause(error).getMessage());

        // Both values null cover the case of no URL at all.
        e.d.d.a.d(app).c = new e.d.d.a.Options(null, null);
        error = assertThrows(RuntimeException.class, () -> start(MainActivity.class));
        assertTrue(rootCause(error).getMessage().contains("Can't determine Firebase Database URL"));
        // A start that fails leaves t0.b.a empty.
        assertTrue(t0.b.a.isEmpty());
    }

    private static Throwable rootCause(Throwable error) {
        // Follows getCause down to the innermost throwable, which is the one whose message the
        // test checks.
        while (error.getCause() != null) {
            error = error.getCause();
        }
        return error;
    }
}
