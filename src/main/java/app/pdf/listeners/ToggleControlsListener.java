/*
 * Click handler that shows the drawing tools' opacity controls and may slide the tools panel. The
 * slide is decided before the visibilities change, so it sees the state the previous click left.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

// shows the opacity controls of the drawing tools
public final class ToggleControlsListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;

    /**
     * @param nvalue the activity
     */
    public ToggleControlsListener(final ShowPdfActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * control listener
     *
     * @param view the current view
     */
    @Override
    public void onClick(final View view) {
        final ShowPdfActivity activity = this.activity;
        // Exact float match: only a translation of exactly dpToPx(56) takes this branch; at any
        // other offset, such as mid-animation, neither branch runs and only the controls swap.
        if (activity
                .drawTools
                .getTranslationY() == activity.dpToPx(56)) {
            activity.animateViewSlide(activity.drawTools, true);
        } else if (activity
                .drawTools
                .getTranslationY() == activity.dpToPx(0) &&
                activity
                        .opacitySeekBar
                        .getVisibility() ==
                        View.VISIBLE
        ) {
            // Reached when the panel sits at 0 and the opacity seek bar was already visible, for
            // example after this listener's previous click.
            activity.animateViewSlide(activity.drawTools, false);
        }
        activity
                .widthCircle
                .setVisibility(View.GONE);
        activity
                .opacityCircle
                .setVisibility(View.VISIBLE);
        activity
                .widthSeekBar
                .setVisibility(View.GONE);
        activity
                .opacitySeekBar
                .setVisibility(View.VISIBLE);
        activity
                .colorPalette
                .setVisibility(View.GONE);
    }
}
