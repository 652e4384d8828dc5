/*
 * Click handler that routes a tap through the activity's onBackPressed, so this button takes the
 * same back path as the system back key.
 */
package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class BackClickListener implements View.OnClickListener {

    public final ShowPdfActivity activity;

    public BackClickListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
