/*
 * Click listener for the blue swatch: it resolves the blue color resource, applies it to the draw
 * view and to the opacity and width circles, then highlights the blue button.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

// drawing color listener for blue color
public final class BlueColorListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;

    /**
     * @param nvalue the activity
     */
    public BlueColorListener(final ShowPdfActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * @param view the current view
     */
    @Override
    public void onClick(final View view) {
        final ShowPdfActivity activity = this.activity;
        // Resolved on every click, with a null theme so no theme attributes apply.
        int color = ResourcesCompat.getColor(activity
                .getResources(), R.color.color_blue, null);
        activity.drawView.setColor(color);
        activity.opacityCircle.setColor(color);
        activity.widthCircle.setColor(color);
        activity.highlightSelectedColor(activity.blueColorButton);
    }
}
