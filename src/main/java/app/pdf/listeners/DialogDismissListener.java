/*
 * Click handler bound to one AlertDialog at construction; any view using it closes that same
 * dialog when tapped.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the given dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
