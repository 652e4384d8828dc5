/*
 * Shows a short sliding Snackbar on the PDF view confirming a bookmark deletion.
 * BookmarkToggleTask posts it only after the delete has run.
 */
package app.pdf.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class BookmarkRemovedTask implements Runnable {

    public final ShowPdfActivity activity;

    public BookmarkRemovedTask(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Snackbar snackbar = Snackbar.make(activity.pdfView, "You have deleted bookmarked for this page!", Snackbar.LENGTH_SHORT);
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }
}
