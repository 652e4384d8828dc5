package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

// callback of the pdf view: updates the bookmark and hides the progress bar
public final class PdfVisibilityCallback implements e.c.a.a.j.d_2 {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;

    /**
     * @param nvalue the activity
     */
    public PdfVisibilityCallback(final ShowPdfActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * @param i the value passed by the pdf view
     */
    @Override
    public void a(final int i) {
        final ShowPdfActivity activity = this.activity;
        // Runs the same for any i: refreshes the bookmark state, then hides the progress bar.
        activity
                .updateBookmark();
        activity
                .progressBar
                .setVisibility(View.GONE);
    }
}
