package app.pdf.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;

import java.util.Objects;

// opens the app's store page and closes the dialog
public final class ShareAppListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final MainActivity activity;

    /**
     * @param nvalue the activity
     */
    public ShareAppListener(final MainActivity nvalue) {
        this.activity = nvalue;
    }

    /**
     * @param view a view
     */
    @Override
    public void onClick(final View view) {
        final MainActivity activity = this.activity;
        // Fails fast with NullPointerException if constructed with a null activity.
        Objects.requireNonNull(activity);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds the store details URL from this app's own package name.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
        // activity.exitDialog must be set before this click, or this throws.
        activity.exitDialog.dismiss();
    }
}
