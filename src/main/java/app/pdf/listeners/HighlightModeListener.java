/*
 * Switches the drawing tools panel to the color palette and hides the width and opacity controls
 * and previews.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class HighlightModeListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public HighlightModeListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Translation is compared exactly, so animateViewSlide runs only when the panel rests at
        // 56 dp or 0 dp. The palette check reads the state from before this tap: an open palette
        // gets false, while an open panel showing other tools just swaps its content.
        if (activity.drawTools.getTranslationY() == activity.dpToPx(56.0F)) {
            activity.animateViewSlide(activity.drawTools, true);
        } else if (activity.drawTools.getTranslationY() == activity.dpToPx(0)
                && activity.colorPalette.getVisibility() == View.VISIBLE) {
            activity.animateViewSlide(activity.drawTools, false);
        }

        activity.widthCircle.setVisibility(View.GONE);
        activity.opacityCircle.setVisibility(View.GONE);
        activity.widthSeekBar.setVisibility(View.GONE);
        activity.opacitySeekBar.setVisibility(View.GONE);
        activity.colorPalette.setVisibility(View.VISIBLE);
    }
}
