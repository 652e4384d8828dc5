/*
 * Displays one paper chosen by the launching Intent and lets the user draw over it. onCreate reads
 * the Intent extras, then loads the document in one of three ways: from assets into the PDFView,
 * by handing a network check to a background executor for a link, or into a WebView for a web
 * link. The listener classes, the background tasks and the options menu reach back into this
 * activity through its public fields. Bookmark state is read and toggled on the AppExecutors
 * diskIO executor. The menu-item fields stay null until onCreateOptionsMenu runs, and menuCreated
 * records when that has happened.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.Activties;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmetor.draw.widget.CircleView;
import com.calmetor.draw.widget.DrawView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import androidx.core.app.ActivityCompat;

import app.bookmark.data.AppExecutors;

import app.pdf.listeners.AlphaSeekListener;
import app.pdf.listeners.BackClickListener;
import app.pdf.listeners.BlackColorListener;
import app.pdf.listeners.BlueColorListener;
import app.pdf.listeners.BookmarkQueryTask;
import app.pdf.listeners.BookmarkToggleTask;
import app.pdf.listeners.BrownColorListener;
import app.pdf.listeners.DismissDialogListener;
import app.pdf.listeners.DrawClearLongClickListener;
import app.pdf.listeners.EraserToggleListener;
import app.pdf.listeners.GoToPageListener;
import app.pdf.listeners.GreenColorListener;
import app.pdf.listeners.HideDrawingListener;
import app.pdf.listeners.HighlightModeListener;
import app.pdf.listeners.LoadCompleteListener;
import app.pdf.listeners.NetworkCheckTask;
import app.pdf.listeners.PageChangeListener;
import app.pdf.listeners.PenModeListener;
import app.pdf.listeners.PinkColorListener;
import app.pdf.listeners.RedColorListener;
import app.pdf.listeners.RedoClickListener;
import app.pdf.listeners.SendFeedbackListener;
import app.pdf.listeners.ShowPdfBannerAdRunnable;
import app.pdf.listeners.StrokeWidthSeekListener;
import app.pdf.listeners.ToggleControlsListener;
import app.pdf.listeners.UndoClickListener;
import app.pdf.listeners.YellowColorListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Objects;

public class ShowPdfActivity extends AppCompatActivity {

    public DrawView drawView;
    public ConstraintLayout drawTools;
    public ImageView eraserButton, widthButton, colorButton, blackColorButton, redColorButton, brownColorButton, pinkColorButton, greenColorButton, blueColorButton, yellowColorButton, opacityButton, undoButton, redoButton;
    public Toolbar toolbar;
    public SeekBar opacitySeekBar, widthSeekBar;
    public CircleView opacityCircle, widthCircle;
    public LinearLayout colorPalette;
    public ConstraintLayout rootLayout;
    public FrameLayout frameLayout;
    public MaterialTextView drawText;
    public PDFView pdfView;
    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Hands the activity to code that only holds this field, such as the Toast context in
     * shareScreenshot.
     */
    public ShowPdfActivity activity = ShowPdfActivity.this;
    /**
     * Chooses the load path in onCreate and hides the bookmark item in onCreateOptionsMenu; the
     * values checked are "assets", "link" and "weblink", compared without regard to case.
     */
    public String type;
    public String title;
    public String subTitle;
    /**
     * An asset name for "assets" and the URL passed to loadUrl for "weblink".
     */
    public String pdfName;
    public String mainCatName;
    public String mainCategoryName;
    /**
     * Zero-based page to open, derived from the 1-based "pageNumber" extra in onCreate.
     */
    public int pageIndex = 1;
    public SharedPreferences prefs;
    public MenuItem nightModeItem;
    public MenuItem dayModeItem;
    public MenuItem bookmarkItem;
    /**
     * Set only in onCreateOptionsMenu; onCreate checks it before asking for bookmark state.
     */
    public boolean menuCreated = false;
    /**
     * Requested together under request code 1 by requestStoragePermission.
     */
    public static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Writes the six values this screen was opened with into the "PDF" preferences before the
     * activity closes, so they can be read back later. Each value uses its own edit() and apply().
     * A null extra is stored as a null string.
     */
    @Override
    public void onBackPressed() {
        prefs.edit().putString("Type", type).apply();
        prefs.edit().putString("title", title).apply();
        prefs.edit().putString("subTitle", subTitle).apply();
        prefs.edit().putString("pdfName", pdfName).apply();
        prefs.edit().putString("mainCat", mainCatName).apply();
        prefs.edit().putString("mainCategory", mainCategoryName).apply();
        super.onBackPressed();
    }

    /**
     * Wires every view and listener, reads the extras and starts loading the document. The Type
     * extra must be present, because each branch test calls equalsIgnoreCase on it and would throw
     * on null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_pdf);
        prefs = getSharedPreferences("PDF", MODE_PRIVATE);
        rootLayout = findViewById(R.id.constraint);
        drawView = findViewById(R.id.custom_view);
        drawTools = findViewById(R.id.draw_tools);
        eraserButton = findViewById(R.id.image_draw_eraser);
        widthButton = findViewById(R.id.image_draw_width);
        colorButton = findViewById(R.id.image_draw_color);
        opacityButton = findViewById(R.id.image_draw_opacity);
        undoButton = findViewById(R.id.image_draw_undo);
        redoButton = findViewById(R.id.image_draw_redo);
        opacitySeekBar = findViewById(R.id.seekBar_opacity);
        widthSeekBar = findViewById(R.id.seekBar_width);
        opacityCircle = findViewById(R.id.circle_view_opacity);
        widthCircle = findViewById(R.id.circle_view_width);
        blackColorButton = findViewById(R.id.image_color_black);
        redColorButton = findViewById(R.id.image_color_red);
        yellowColorButton = findViewById(R.id.image_color_yellow);
        greenColorButton = findViewById(R.id.image_color_green);
        blueColorButton = findViewById(R.id.image_color_blue);
        pinkColorButton = findViewById(R.id.image_color_pink);
        brownColorButton = findViewById(R.id.image_color_brown);
        colorPalette = findViewById(R.id.draw_color_palette);
        drawText = findViewById(R.id.draw_text);
        pdfView = findViewById(R.id.Pdview);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        View view = findViewById(R.id.view);
        frameLayout = findViewById(R.id.frameLayout);
        // Posted so the banner runnable runs after the frame has been laid out.
        frameLayout.post(new ShowPdfBannerAdRunnable(ShowPdfActivity.this));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(ShowPdfActivity.this));
        requestStoragePermission();
        type = getIntent().getStringExtra("Type");
        title = getIntent().getStringExtra("title");
        pdfName = getIntent().getStringExtra("pdfName");
        subTitle = getIntent().getStringExtra("subTitle");
        mainCatName = getIntent().getStringExtra("mainCat");
        mainCategoryName = getIntent().getStringExtra("mainCategory");
        toolbar.setTitle(subTitle);
        // The extra is 1-based and the default is 1. An extra of 5 gives pageIndex 4, and a
        // missing extra gives 0. An extra of 0 skips the assignment, so pageIndex keeps its
        // initial 1.
        if (getIntent().getIntExtra("pageNumber", 1) != 0)
            pageIndex = getIntent().getIntExtra("pageNumber", 1) - 1;
        // The PDF viewer is the default. Only the weblink branch swaps the two views back.
        webView.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        // The stored value, or a built-in default, is passed to both the asset loader and the
        // network task.
        String password = prefs.getString("PDFSalt", "PDFSALT");
        if (getIntent().getStringExtra("Type").equalsIgnoreCase("assets")) {
            // Configure and load the PDF bundled in assets
            PDFView.b configurator = pdfView.new b(new e.c.a.a.m.a(pdfName), null);
            configurator.g = new e.c.a.a.l.a(ShowPdfActivity.this);
            configurator.e_4 = pageIndex;
            configurator.f = password;
            configurator.b = new LoadCompleteListener(ShowPdfActivity.this);
            configurator.c = new PageChangeListener(ShowPdfActivity.this);
            configurator.a();
        } else if (getIntent().getStringExtra("Type").equalsIgnoreCase("link")) {
            // Runs on the diskIO executor, off the main thread, carrying the same password the
            // asset branch uses.
            AppExecutors.getInstance().diskIO.execute(new NetworkCheckTask(ShowPdfActivity.this, password));
        } else if (getIntent().getStringExtra("Type").equalsIgnoreCase("weblink")) {
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            // Pages loaded from file URLs may not read other file URLs or other origins, although
            // JavaScript and file access are on.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);
            // onPageFinished hides the spinner once a page has loaded.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    // Returning true tells the WebView not to load the requested URL. Nothing else
                    // here loads it, so links tapped inside the page go nowhere and the view stays
                    // on pdfName.
                    return true;
                }
            });
            webView.loadUrl(pdfName);
            // The menu is normally created after onCreate, so this is usually false.
            // onCreateOptionsMenu asks for the bookmark state itself.
            if (menuCreated) {
                updateBookmark();
            }
        }
        drawText.setOnClickListener(new HideDrawingListener(this));
        opacityCircle.setCircleRadius(100f);
        eraserButton.setOnClickListener(new EraserToggleListener(this));
        // A long press on the eraser has its own listener, separate from the eraser toggle on a
        // tap.
        eraserButton.setOnLongClickListener(new DrawClearLongClickListener(this));
        widthButton.setOnClickListener(new PenModeListener(this));
        opacityButton.setOnClickListener(new ToggleControlsListener(this));
        colorButton.setOnClickListener(new HighlightModeListener(this));
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        blackColorButton.setOnClickListener(new BlackColorListener(this));
        redColorButton.setOnClickListener(new RedColorListener(this));
        yellowColorButton.setOnClickListener(new YellowColorListener(this));
        greenColorButton.setOnClickListener(new GreenColorListener(this));
        blueColorButton.setOnClickListener(new BlueColorListener(this));
        pinkColorButton.setOnClickListener(new PinkColorListener(this));
        brownColorButton.setOnClickListener(new BrownColorListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        widthSeekBar.setOnSeekBarChangeListener(new StrokeWidthSeekListener(this));
    }

    /**
     * checkPermission returns 0 when the permission is granted, so any other value triggers a
     * request for both storage permissions. Both API-level branches use request code 1.
     */
    private void requestStoragePermission() {
        if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(),
                android.os.Process.myUid()) != 0) {
            String[] permissions = PERMISSIONS;
            if (Build.VERSION.SDK_INT >= 23) {
                validateRequestPermissionsRequestCode(1);
                requestPermissions(permissions, 1);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }
    }

    /**
     * Cases that break fall through to the final super call. Only the feedback case returns true
     * directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.book_mark:
                // The toggle and the follow-up query are queued in this order on diskIO. The query
                // sees the new state only if that executor runs tasks in submission order.
                AppExecutors.getInstance().diskIO.execute(new BookmarkToggleTask(ShowPdfActivity.this));
                updateBookmark();
                break;
            case R.id.draw_over_pdf:
                // Shows the drawing layer, its caption and the tool bar together.
                // HideDrawingListener on drawText handles the reverse.
                drawView.setDrawingCacheEnabled(true);
                drawText.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.VISIBLE);
                drawTools.setVisibility(View.VISIBLE);
                break;
            case R.id.action_rate:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(524288);
                intent.addFlags(134217728);
                intent.addFlags(1073741824);
                // Tries the store app's market URI first. If no app can handle it, the same page
                // is opened as a web URL in a browser.
                try {
                    startActivity(intent);
                    break;
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    break;
                }
            case R.id.action_share:
                String packageName = getApplicationContext().getPackageName();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + packageName);
                intent2.setType("text/plain");
                // Started without a chooser, so the system picks or asks for a text-sharing
                // target.
                startActivity(intent2);
                break;
            case R.id.action_search:
                float density = getResources().getDisplayMetrics().density;
                final EditText editText = new EditText(this);
                editText.setHint("Enter Page Number");
                editText.setInputType(3);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Jump To Page");
                builder.setPositiveButton("ok", null);
                builder.setNegativeButton("cancel", null);
                AlertDialog dialog = builder.create();
                // The dialog padding is given in dp and converted to pixels. At density 2.0 that
                // is 48 px on each side, 16 px on top and 10 px at the bottom.
                int padding = (int) (24.0f * density);
                dialog.setView(editText, padding, (int) (8.0f * density), padding, (int) (density * 5.0f));
                dialog.show();
                // getButton returns a button only after show(). Replacing the button's own
                // listener stops the dialog from closing by itself, so GoToPageListener gets the
                // dialog and decides when to dismiss it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new GoToPageListener(this, editText, dialog));
                break;
            case R.id.action_daymode:
                // The two items swap visibility, so the menu only ever offers the mode that is not
                // active.
                this.dayModeItem.setVisible(false);
                this.nightModeItem.setVisible(true);
                this.pdfView.setNightMode(false);
                break;
            case R.id.action_nightmode:
                this.dayModeItem.setVisible(true);
                this.nightModeItem.setVisible(false);
                this.pdfView.setNightMode(true);
                break;
            case R.id.action_sharepic:
                // Hides the drawing tools before the capture so they are not in the image. They
                // come back only if saving fails; after a successful share they stay hidden.
                boolean toolsShown = drawTools.getVisibility() == View.VISIBLE;
                if (toolsShown) {
                    drawTools.setVisibility(View.GONE);
                }
                ConstraintLayout view = rootLayout;
                // With hh the hour is on a 12-hour clock. A resulting name looks like
                // 1Goal1700000000000-2024-01-05_03:20:11.png inside the 1goalfree folder.
                CharSequence timestamp = DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
                try {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    File file = new File(storagePath + "/1goalfree");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String str = storagePath + "/1goalfree/" + ("1Goal" + System.currentTimeMillis()) + "-" + timestamp + ".png";
                    // The cache is enabled only long enough to copy it. The bitmap is copied
                    // before the cache is turned off, because disabling the cache releases the
                    // cached bitmap.
                    view.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    view.setDrawingCacheEnabled(false);
                    File file2 = new File(str);
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // PNG output ignores the quality value of 100, since the format is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    shareScreenshot(file2);
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("IOException", e.toString());
                    // A failed save says so and brings the tool bar back.
                    Toast.makeText(this, "Screenshot could not be saved.", Toast.LENGTH_LONG).show();
                    if (toolsShown) {
                        drawTools.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            // Builds a custom dialog from dialog_feedback with its own submit and cancel text
            // buttons instead of the builder's buttons.
            case R.id.action_feedback:
                AlertDialog.Builder feedbackBuilder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_feedback, null);
                feedbackBuilder.setView(dialogView);
                EditText editText2 = (EditText) dialogView.findViewById(R.id.edt_feedback);
                TextView textView = (TextView) dialogView.findViewById(R.id.btn_submit);
                TextView textView2 = (TextView) dialogView.findViewById(R.id.btn_cancel);
                AlertDialog feedbackDialog = feedbackBuilder.create();
                // Fails fast with an exception if the dialog has no window, before the two lines
                // that dereference it.
                Objects.requireNonNull(feedbackDialog.getWindow());
                feedbackDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTheme;
                // The transparent window background lets the inflated layout's own background show
                // without the default dialog frame.
                feedbackDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                feedbackDialog.show();
                textView2.setOnClickListener(new DismissDialogListener(feedbackDialog));
                textView.setOnClickListener(new SendFeedbackListener(editText2, feedbackDialog, ShowPdfActivity.this));
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Queues BookmarkQueryTask on diskIO. Whatever that task changes in the UI is done there, not
     * here.
     */
    public final void updateBookmark() {
        AppExecutors.getInstance().diskIO.execute(new BookmarkQueryTask(ShowPdfActivity.this));
    }

    /**
     * Resets all seven color swatches to normal size and then enlarges the given view to 1.5
     * times, so exactly one swatch appears selected when the view is one of them.
     */
    public final void highlightSelectedColor(View view) {
        blackColorButton.setScaleX(1f);
        blackColorButton.setScaleY(1f);
        redColorButton.setScaleX(1f);
        redColorButton.setScaleY(1f);
        brownColorButton.setScaleX(1f);
        brownColorButton.setScaleY(1f);
        pinkColorButton.setScaleX(1f);
        pinkColorButton.setScaleY(1f);
        greenColorButton.setScaleX(1f);
        greenColorButton.setScaleY(1f);
        yellowColorButton.setScaleX(1f);
        yellowColorButton.setScaleY(1f);
        blueColorButton.setScaleX(1f);
        blueColorButton.setScaleY(1f);
        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
    }

    /**
     * true slides the view to its resting position, and false moves it 56 dp down. At 320 dpi that
     * is dpToPx(56) = 112 px. The animation starts on the next frame.
     */
    public final void animateViewSlide(View view, Boolean visibility) {
        view.animate().translationY(dpToPx(visibility ? 0 : 56));
    }

    /**
     * Inflates two menu resources into the same menu and caches the three items that other code
     * toggles. After this, menuCreated is true and the day/night and bookmark items are non-null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        getMenuInflater().inflate(R.menu.pdf_menu, menu);

        nightModeItem = menu.findItem(R.id.action_nightmode);
        dayModeItem = menu.findItem(R.id.action_daymode);
        bookmarkItem = menu.findItem(R.id.book_mark);
        menuCreated = true;
        // The page loaded before the menu existed: show its bookmark state now.
        updateBookmark();

        // Web links have no bookmark entry, so the item is hidden. type must be non-null here.
        bookmarkItem.setVisible(!type.equalsIgnoreCase("weblink"));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Converts dp to pixels as densityDpi / 160 × f. For example, 480 dpi and 56 dp gives 3 × 56 =
     * 168 px.
     */
    public float dpToPx(float f) {
        Resources resources = this.getBaseContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return ((float) displayMetrics.densityDpi) / 160.0f * f;
    }

    /**
     * Sends the saved PNG to any app that accepts images, through a chooser. If no app is found,
     * the exception is swallowed, so the user sees only the earlier Toast.
     */
    public void shareScreenshot(File imageFile) {
        Toast.makeText(activity, "Screenshot captured. Now you can share the screenshot.", Toast.LENGTH_LONG).show();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(imageFile);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(sendIntent, "Share image to.."));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
