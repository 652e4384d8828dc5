/*
 * Tap handler for the red swatch. It resolves the red color once and sets it on the drawing view
 * and both preview circles, and highlightSelectedColor then marks the red button as the current
 * choice.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class RedColorListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public RedColorListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null theme argument skips theme attribute lookup.
        int redColor = ResourcesCompat.getColor(activity.getResources(), R.color.color_red, null);
        activity.drawView.setColor(redColor);
        activity.opacityCircle.setColor(redColor);
        activity.widthCircle.setColor(redColor);
        activity.highlightSelectedColor(activity.redColorButton);
    }
}
