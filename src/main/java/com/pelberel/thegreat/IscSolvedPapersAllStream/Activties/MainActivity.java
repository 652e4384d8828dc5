/*
 * Runs the app's main screen. onCreate wires the toolbar, drawer toggle and navigation menu, shows
 * the first menu item's content, and binds the bookmark list to the count view inside the bookmark
 * menu item. When online, it resolves a database URL and registers a listener on one node; when
 * offline on a first launch, it shows a one-time notice instead. Taps in the drawer and in the
 * toolbar menu reach the same share, store and feedback helpers. The back key either closes the
 * drawer or shows exitDialog, which onCreate must have created first.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.Activties;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.rom4ek.arcnavigationview.ArcNavigationView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import e.d.b.a.a.x.b.l0;
import com.google.android.material.navigation.NavigationView;
import e.d.d.i.d_2;
import e.d.d.i.g;
import e.d.d.i.h;
import e.d.d.i.r.l;
import e.d.d.i.r.n;
import e.d.d.i.r.p0;
import e.d.d.i.r.t0;
import e.d.d.i.r.w;
import e.d.d.i.r.w0.f_2;
import e.d.d.i.r.w0.j;
import e.d.d.i.r.w0.k;
import app.pdf.listeners.MainDismissListener;
import app.pdf.listeners.DismissMainDialogListener;
import app.pdf.listeners.FeedbackListener;
import app.pdf.listeners.ExitAppListener;
import app.pdf.listeners.ShareAppListener;
import app.pdf.listeners.BookmarkCountObserver;
import app.bookmark.data.BookMarkDaoImpl;
import app.pdf.ui.HomeFragment;
import app.pdf.ui.BookmarkFragment;
import app.util.Connectivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer screen that swaps the home and bookmark fragments into frameLayout and offers share, rate
 * and feedback. When Connectivity.isConnected(this) is true, it also listens to a database node.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

    public DrawerLayout drawerLayout;
    /**
     * Created in onCreate and used by onConfigurationChanged and onPostCreate, so those callbacks
     * rely on onCreate having run before them.
     */
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public ArcNavigationView navigationView;
    /**
     * Created at the end of onCreate, then refilled from the custompopup layout on every back
     * press that finds the drawer closed.
     */
    public Dialog exitDialog;
    /**
     * Private preferences file "PDF"; the only key this class reads or writes is FirstTimeOpened.
     */
    public SharedPreferences prefs;
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        // Lets the toggle refresh its drawer indicator after a configuration change such as a
        // rotation.
        this.drawerToggle.onConfigurationChanged(paramConfiguration);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences("PDF", MODE_PRIVATE);

        toolbar =  findViewById(R.id.toolbar);
        coordinatorLayout = findViewById(R.id.coordinator);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        drawerLayout =  findViewById(R.id.drawer_layout);
        navigationView =  findViewById(R.id.navigation_view);

        // Both description strings are the app name. The toggle links the toolbar home button to
        // drawerLayout, so it must be built after the drawer is found above.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.app_name, R.string.app_name);

        // Register the toggle as a drawer listener
        this.drawerLayout.addDrawerListener(this.drawerToggle);

        // Turn the drawer indicator on
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        this.drawerToggle.syncState();

        // Routes the first menu item through onNavigationItemSelected as a tap would, so the screen opens with content
        // and a closed drawer.
        onNavigationItemSelected(this.navigationView.getMenu().getItem(0));
        this.navigationView.setNavigationItemSelectedListener(this);

        // The bookmark item's action view carries a count, and normalCount is handed to a
        // BookmarkCountObserver on the bookmark list.
        MaterialTextView normalCount = (MaterialTextView) navigationView.getMenu().findItem(R.id.book_mark).getActionView().findViewById(R.id.nav_menu_number);
        ImageView icon = (ImageView) navigationView.getMenu().findItem(R.id.book_mark).getActionView().findViewById(R.id.icon);
        MaterialTextView name = (MaterialTextView) navigationView.getMenu().findItem(R.id.book_mark).getActionView().findViewById(R.id.nav_menu_name);
        ((BookMarkDaoImpl) PdfDatabase.getInstance(this).bookMarkDao()).getAll().observe(this, new BookmarkCountObserver(normalCount));

        // This is the only branch that touches the database; without a connection nothing is
        // registered for this activity instance.
        if (Connectivity.isConnected(this))
        {
            // Resolve the database instance for the app's database URL
            e.d.d.a.d(this);
            e.d.d.a firebaseApp = e.d.d.a.b();
            firebaseApp.a();
            // A configured URL is used as it is. When it is null, the URL is built by putting
            // firebaseApp.c.g between the https scheme and the default database host suffix, so a
            // value "demo" gives a host beginning "demo-default-rtdb". If both values are null,
            // onCreate throws and the activity does not start.
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new e.d.d.i.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                firebaseApp.a();
                databaseUrl = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com";
            }
            g database;
            // Lookup is serialised on g.class. An empty configured URL is not null, so it skips
            // the rebuild above and is rejected here before the component is fetched.
            synchronized (g.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new e.d.d.i.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                l0.g(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                h component = firebaseApp.d.a(h.class);
                l0.g(component, "Firebase Database component is not present.");
                f_2 parsedUrl = j.c(databaseUrl);
                // A non-empty parsedUrl.b makes the URL invalid, and the message reports it as the
                // path part; only a URL that points at the root gets through.
                if (!parsedUrl.b.isEmpty()) {
                    throw new e.d.d.i.c_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }
            // database.c is created at most once per instance, under that instance's own lock, so
            // concurrent callers share one value; repo reads it below.
            synchronized (database) {
                if (database.c == null) {
                    database.c = w.a(database.b, database.a, database);
                }
            }

            // Attach a value listener to the "PDFSalt001" node
            k.b("PDFSalt001");
            l offset = new l("PDFSalt001");
            n repo = database.c;
            e.d.d.i.l reference = new d_2(repo, offset);
            e.d.d.i.n listener = new e.d.d.i.n() {};
            p0 registration = new p0(repo, listener, new e.d.d.i.r.x0.k(offset, reference.c));
            t0 eventManager = t0.b;
            // The map eventManager.a is guarded by its own lock. The registration is appended to
            // the list stored under itself as key, and the list is created on first use, so equal
            // keys build up in one list.
            synchronized (eventManager.a) {
                List<e.d.d.i.r.j> registrations = eventManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                // When registration.f.b() is false, the same registration is also filed under a
                // second key. That key is built from e.d.d.i.r.x0.k.a(registration.f.a) with the
                // same repo and listener, so the registration then sits in two lists.
                if (!registration.f.b()) {
                    e.d.d.i.r.x0.k defaultSpec = e.d.d.i.r.x0.k.a(registration.f.a);
                    p0 defaultRegistration = new p0(registration.d, registration.e_4, defaultSpec);
                    List<e.d.d.i.r.j> defaultRegistrations = eventManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                j.b(!registration.g(), "");
                j.b(registration.b == null, "");
                // Set after the two checks above and while the lock is still held, linking the
                // registration back to eventManager.
                registration.b = eventManager;
            }
            // Runs after the lock is released, handing reference and registration on together in
            // one e.d.d.i.k.
            reference.a_4.l(new e.d.d.i.k(reference, registration));
        }

        else if (prefs.getBoolean("FirstTimeOpened", true))
        {
            // The flag is cleared before the notice is shown, so the notice appears on one offline
            // launch at most. Online launches never touch the flag, so the notice can still appear
            // later, on the first offline launch.
            prefs.edit().putBoolean("FirstTimeOpened", false).apply();
            // Reached only when Connectivity.isConnected(this) is false and FirstTimeOpened is true or unset.
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "You need to turn on Internet! First Time! \n So Please, Restart the App with Internet", Snackbar.LENGTH_SHORT);
            int color = getResources().getColor(R.color.color_yellow);
            snackbar.setTextColor(color);
            // 8000 ms replaces the LENGTH_SHORT passed to make().
            snackbar.setDuration(8000);
            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
            snackbar.show();
        }
        // Created last, but onBackPressed needs it to be non-null, so it has to stay in onCreate.
        exitDialog = new Dialog(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem paramMenuItem) {

        // Home and bookmark each replace frameLayout with a fresh fragment instance on every tap,
        // even when that screen is already showing; the other three ids run an action and leave
        // the content as it is.
        if (paramMenuItem.getItemId() == R.id.Athome)
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayout, new HomeFragment());
            transaction.commit();
        }

        else if (paramMenuItem.getItemId() == R.id.book_mark) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayout,new BookmarkFragment());
            transaction.commit();

        } else if (paramMenuItem.getItemId() == R.id.action_share) {
            shareApp();

        } else if (paramMenuItem.getItemId() == R.id.action_rate) {
            openStore();

        } else if (paramMenuItem.getItemId() == R.id.action_feedback) {
            showFeedbackDialog(this);
        }
        // Runs for every id, including ones not matched above. Returning true marks the tapped
        // item as selected.
        this.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Takes any Activity and uses no fields of this one. The layout is inflated with no parent,
     * and the window animation and transparent background are set after create(), once the window
     * exists, but before show().
     */
    public static void showFeedbackDialog(Activity activityContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        //setting custom layout to dialog
        View dialogLayout = LayoutInflater.from(activityContext).inflate(R.layout.dialog_feedback, null);
        builder.setView(dialogLayout);

        final EditText editText = dialogLayout.findViewById(R.id.edt_feedback);
        final TextView txtSubmit = dialogLayout.findViewById(R.id.btn_submit);
        final TextView txtCancel = dialogLayout.findViewById(R.id.btn_cancel);

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTheme;
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        txtCancel.setOnClickListener(new DismissMainDialogListener(alertDialog));
        txtSubmit.setOnClickListener(new FeedbackListener(editText, alertDialog, activityContext));
    }

    /**
     * The back key never reaches super here, so the activity does not finish on its own; what
     * happens next depends on the listeners set on the popup.
     */
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.START);
        } else {
            // The layout is set on every back press, so its views and listeners are rebuilt each
            // time: closeme goes to MainDismissListener, btn_okay to ExitAppListener and
            // btn_cancel to ShareAppListener.
            exitDialog.setContentView(R.layout.custompopup);
            ImageView dialogButton =  exitDialog.findViewById(R.id.closeme);
            TextView dialogButton1 =  exitDialog.findViewById(R.id.btn_cancel);
            View dialogButton2 =  exitDialog.findViewById(R.id.btn_okay);

            dialogButton2.setOnClickListener(new ExitAppListener(this));
            exitDialog.show();

            dialogButton.setOnClickListener(new MainDismissListener(this));
            exitDialog.show();

            dialogButton1.setOnClickListener(new ShareAppListener(MainActivity.this));
            exitDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        getMenuInflater().inflate(R.menu.my_menu, paramMenu);
        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // The home button opens the drawer, then continues to the switch and on to super, because
        // no case matches its id.
        if (paramMenuItem.getItemId() == android.R.id.home){
            this.drawerLayout.openDrawer(Gravity.START);
        }

        // Share and rate break out of the switch and still reach super; feedback alone returns
        // true at once.
        switch (paramMenuItem.getItemId()) {
            case R.id.action_share:
                shareApp();
                break;
            case R.id.action_rate:
                openStore();
                break;
            case R.id.action_feedback:
                showFeedbackDialog(this);
                return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    public void onPostCreate(Bundle paramBundle)
    {
        super.onPostCreate(paramBundle);
        // onPostCreate runs after onRestoreInstanceState, so calling syncState() here sees any restored
        // drawer state.
        this.drawerToggle.syncState();
    }

    public void openStore()
    {
        // The store app's URI scheme is tried first. When no app handles it, startActivity throws
        // ActivityNotFoundException and the store's web page is opened instead.
        Uri storeUri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", storeUri);
        intent.addFlags(1073741824);
        intent.addFlags(134217728);
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
            // This intent carries neither flag and is not guarded, so if nothing handles it
            // either, the exception from startActivity propagates to the caller.
            Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent("android.intent.action.VIEW", webUri));
        }
    }
    public void shareApp()
    {
        String appPackageName = getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the app name, a colon, and the store page for this package; the
        // intent is started directly, with no chooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id="+appPackageName);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
