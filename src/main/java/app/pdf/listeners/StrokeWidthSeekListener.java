/*
 * Uses the seek bar progress unscaled, cast to float, as both the stroke width and the width
 * preview circle's radius, so progress 12 gives width 12 and radius 12. Touch start and stop do
 * nothing.
 */
package app.pdf.listeners;

import android.widget.SeekBar;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public class StrokeWidthSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ShowPdfActivity activity;

    public StrokeWidthSeekListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.drawView.setStrokeWidth((float) progress);
        activity.widthCircle.setCircleRadius((float) progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Don't care.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Don't care.
    }
}
