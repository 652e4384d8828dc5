/*
 * Tap handler for the pink swatch. The pink resource color goes to the drawing view and to the
 * opacity and width previews, so all three agree, and the activity then highlights the pink
 * button.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class PinkColorListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public PinkColorListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null theme argument resolves the color without theme attributes.
        int pinkColor = ResourcesCompat.getColor(activity.getResources(), R.color.color_pink, null);
        activity.drawView.setColor(pinkColor);
        activity.opacityCircle.setColor(pinkColor);
        activity.widthCircle.setColor(pinkColor);
        activity.highlightSelectedColor(activity.pinkColorButton);
    }
}
