/*
 * Toggles eraser mode on the drawing view, redraws it, mirrors the new state on the eraser button,
 * and calls animateViewSlide with false.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class EraserToggleListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public EraserToggleListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One chained assignment keeps the view's flag and its options copy equal, so false
        // becomes true in both.
        activity.drawView.eraser = activity.drawView.options.eraser = !activity.drawView.eraser;
        activity.drawView.invalidate();
        activity.eraserButton.setSelected(activity.drawView.eraser);
        activity.animateViewSlide(activity.drawTools, false);
    }
}
