/*
 * Tap handler for the brown swatch. It reads the brown color resource, applies it to the drawing
 * view and both preview circles, then has the activity mark the brown button as selected.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class BrownColorListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public BrownColorListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null theme resolves the color without theme attributes.
        int brownColor = ResourcesCompat.getColor(activity.getResources(), R.color.color_brown, null);
        activity.drawView.setColor(brownColor);
        activity.opacityCircle.setColor(brownColor);
        activity.widthCircle.setColor(brownColor);
        activity.highlightSelectedColor(activity.brownColorButton);
    }
}
