package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;

// closes the dialog and the app
public final class ExitAppListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final MainActivity activity;

    /**
     * @param nvalue the activity
     */
    public ExitAppListener(final MainActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * @param view a view
     */
    @Override
    public void onClick(final View view) {
        final MainActivity activity = this.activity;
        activity.exitDialog.dismiss();
        // finishAffinity closes this activity and those below it in the same task.
        activity.finishAffinity();
    }
}
