/*
 * Long press wipes the drawing view and then calls animateViewSlide on the tools panel with false.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class DrawClearLongClickListener implements View.OnLongClickListener {

    public final ShowPdfActivity activity;

    public DrawClearLongClickListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.drawView.clear();
        activity.animateViewSlide(activity.drawTools, false);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
