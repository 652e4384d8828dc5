package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;

// onClick listener for the dismiss button
public final class MainDismissListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final MainActivity activity;

    /**
     * @param nvalue the activity
     */
    public MainDismissListener(final MainActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * @param view a view
     */
    @Override
    public void onClick(final View view) {
        // activity.exitDialog must be non-null when clicked, otherwise this throws
        // NullPointerException.
        activity.exitDialog.dismiss();
    }
}
