package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

// hides the drawing view and its tools
public final class HideDrawingListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;

    /**
     * @param nvalue the activity
     */
    public HideDrawingListener(final ShowPdfActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * hides the drawing view if it is shown
     *
     * @param view the current view
     */
    @Override
    public void onClick(final View view) {
        final ShowPdfActivity activity = this.activity;
        // Only acts when the drawing view is visible; otherwise the click does nothing.
        if (activity
                .drawView
                .getVisibility() == View.VISIBLE) {
            activity
                    .drawView
                    .setVisibility(View.GONE);
            // Overlay and tools are hidden together with the drawing view so none stays on screen
            // alone.
            activity
                    .drawText
                    .setVisibility(View.GONE);
            activity
                    .drawTools
                    .setVisibility(View.GONE);
            activity
                    .drawView
                    .clear();
        }
    }
}
