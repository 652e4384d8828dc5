/*
 * Callback that, when a(int) is invoked, refreshes the viewer's bookmark state and hides its
 * progress bar; the position argument is ignored.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import e.c.a.a.j.d_2;

public final class LoadCompleteListener implements d_2 {

    public final ShowPdfActivity activity;

    public LoadCompleteListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        activity.updateBookmark();
        activity.progressBar.setVisibility(View.GONE);
    }
}
