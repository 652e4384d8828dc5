/*
 * Click handler that restores the last undone stroke on the viewer's drawing view, then calls
 * animateViewSlide on the tool panel with false.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class RedoClickListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public RedoClickListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawView.redo();
        activity.animateViewSlide(activity.drawTools, false);
    }
}
