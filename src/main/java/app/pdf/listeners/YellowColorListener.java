/*
 * Tap handler for the yellow swatch. It applies the yellow resource color to the drawing view and
 * both preview circles so they show the same color, then asks the activity to highlight the yellow
 * button.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class YellowColorListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public YellowColorListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null theme resolves the color without theme attributes.
        int yellowColor = ResourcesCompat.getColor(activity.getResources(), R.color.color_yellow, null);
        activity.drawView.setColor(yellowColor);
        activity.opacityCircle.setColor(yellowColor);
        activity.widthCircle.setColor(yellowColor);
        activity.highlightSelectedColor(activity.yellowColorButton);
    }
}
