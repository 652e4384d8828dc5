/*
 * Switches the drawing tools panel to the pen settings: the width seek bar and width preview are
 * shown, and the opacity controls and color palette are hidden.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class PenModeListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public PenModeListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The comparison is exact. animateViewSlide runs with true when the panel rests at 56 dp,
        // and with false only when it rests at 0 dp and the width seek bar was visible before this
        // tap.
        if (activity.drawTools.getTranslationY() == activity.dpToPx(56.0F)) {
            activity.animateViewSlide(activity.drawTools, true);
        } else if (activity.drawTools.getTranslationY() == activity.dpToPx(0)
                && activity.widthSeekBar.getVisibility() == View.VISIBLE) {
            activity.animateViewSlide(activity.drawTools, false);
        }

        activity.widthCircle.setVisibility(View.VISIBLE);
        activity.opacityCircle.setVisibility(View.GONE);
        activity.widthSeekBar.setVisibility(View.VISIBLE);
        activity.opacitySeekBar.setVisibility(View.GONE);
        activity.colorPalette.setVisibility(View.GONE);
    }

}
