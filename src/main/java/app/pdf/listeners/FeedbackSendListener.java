/*
 * Turns the dialog's text into a mailto intent. Empty text only shows a toast. Otherwise the text
 * becomes the URI-encoded body and the app name the subject, and ACTION_SENDTO hands the intent to
 * a mail app. The dialog is held only so it can be dismissed after a successful start.
 */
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

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

/**
 * Sends the entered feedback by e-mail and dismisses the dialog.
 */
public final class FeedbackSendListener implements View.OnClickListener {

    public final EditText emailField;
    public final AlertDialog dialog;
    public final Activity context;

    public FeedbackSendListener(EditText emailField, AlertDialog dialog, Activity context) {
        this.emailField = emailField;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input does not count as empty here and is sent as is.
        if (!TextUtils.isEmpty(emailField.getText().toString())) {
            String mailbody = emailField.getText().toString();
            // Uri.encode escapes spaces and reserved characters, so a body of "a b&c" becomes
            // a%20b%26c and cannot end the query early. The cc parameter is left empty.
            final String url = "mailto:" + context.getString(R.string.feedback_mail)
                    + "?cc=&"
                    + "subject=" + Uri.encode(context.getString(R.string.app_name))
                    + "&body=" + Uri.encode(mailbody);
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            try {
                // The dialog closes once a mail app takes the feedback. With none, it stays open with
                // the text and a toast says so.
                context.startActivity(intent);
                dialog.dismiss();
            } catch (ActivityNotFoundException ignored) {
                Toast.makeText(context, context.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "" + context.getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
        }
    }
}
