package app.pdf.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

// sends the feedback text by e-mail
public final class SendFeedbackListener implements View.OnClickListener{
    /**
     * the feedback text field
     */
    public final EditText emailField;
    /**
     * the dialog
     */
    public final AlertDialog dialog;
    /**
     * the activity
     */
    public final Activity activity;

    /**
     * @param feedbackEmailField the feedback text field
     * @param dialog2              the dialog
     * @param activity2           the activity
     */
    public SendFeedbackListener(
            final EditText feedbackEmailField,
            final AlertDialog dialog2,
            final Activity activity2) {
        this.emailField = feedbackEmailField;
        this.dialog = dialog2;
        this.activity = activity2;
    }

    /**
     * @param view the current view
     */
    @Override
    public void onClick(final View view) {
        final EditText emailField = this.emailField;
        final AppCompatDialog alertDialog = this.dialog;
        final Activity activity = this.activity;
        String[] permissions = ShowPdfActivity.PERMISSIONS;
        // Only length is checked, so whitespace-only text still counts as feedback.
        if (!TextUtils.isEmpty(emailField.getText().toString())) {
            String feedbackBody = emailField.getText().toString();
            // Subject and body are URI-encoded so spaces, & or ? in them cannot split the query;
            // cc stays empty.
            String uriText =
                    "mailto:" + activity.getString(R.string.feedback_mail) +
                            "?cc=" +
                            "&subject=" +
                            Uri.encode(activity.getString(R.string.app_name)) +
                            "&body=" +
                            Uri.encode(feedbackBody);
            // ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(uriText));
            try {
                // The dialog closes once a mail app takes the feedback. With none, it stays open with
                // the text and a toast says so.
                activity.startActivity(intent);
                alertDialog.dismiss();
            } catch (ActivityNotFoundException ignored) {
                Toast.makeText(activity, activity.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Empty input keeps the dialog open and only shows a short toast.
            Toast.makeText(activity, "" + activity.getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
        }
    }
}
