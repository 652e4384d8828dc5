/*
 * A tap calls undo on the drawing view and then animateViewSlide on the tools panel with false, as
 * the clear and eraser handlers also do.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class UndoClickListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public UndoClickListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawView.undo();
        activity.animateViewSlide(activity.drawTools, false);
    }
}
