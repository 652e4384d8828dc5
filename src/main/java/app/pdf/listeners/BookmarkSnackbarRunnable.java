/*
 * Runnable that shows a short "Page Bookmarked!" snackbar with a slide animation, attached through
 * the activity's pdfView.
 */
package app.pdf.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

/**
 * make a snack bar about your new bookmark
 */
public final class BookmarkSnackbarRunnable implements Runnable {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;

    /**
     * @param nvalue the activity
     */
    public BookmarkSnackbarRunnable(final ShowPdfActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * show the snack bar
     */
    @Override
    public void run() {
        final ShowPdfActivity activity = this.activity;
        // Snackbar.make searches upward from pdfView for a parent to hold the bar, so pdfView must
        // be attached to a window when this runs.
        Snackbar snackbar = Snackbar
                .make(
                        activity
                                .pdfView,
                        "Page Bookmarked!",
                        Snackbar.LENGTH_SHORT
                );
        snackbar
                .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }
}
