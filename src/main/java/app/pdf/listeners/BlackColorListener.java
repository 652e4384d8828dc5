/*
 * Click listener that makes black the drawing color: it resolves the black color resource once,
 * gives that same value to the draw view and both preview circles, then has the activity highlight
 * the black button.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

    // drawing color listener for black color
    public final class BlackColorListener implements View.OnClickListener{
        /**
         * the activity
         */
        public final ShowPdfActivity activity;

        /**
         * @param nvalue the activity
         */
        public BlackColorListener(final ShowPdfActivity nvalue) {
            this.activity = nvalue;
        }

        /**
         * @param view the current view
         */
        @Override
        public void onClick(final View view) {
            final ShowPdfActivity activity = this.activity;
            // A null theme means the color is read without resolving any theme attributes.
            final int colorValue = ResourcesCompat.getColor(activity
                    .getResources(), R.color.color_black, null);
            activity
                    .drawView
                    .setColor(colorValue);
            activity.opacityCircle.setColor(colorValue);
            activity.widthCircle.setColor(colorValue);
            // Highlighting comes last, after every color target has been updated.
            activity.highlightSelectedColor(activity.blackColorButton);
        }
    }
