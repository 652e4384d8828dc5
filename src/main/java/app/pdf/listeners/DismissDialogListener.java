/*
 * Click listener that dismisses the AlertDialog given to its constructor, whatever view was
 * clicked.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

// dismisses the dialog
public final class DismissDialogListener implements View.OnClickListener {
    /**
     * the dialog
     */
    public final AlertDialog dialog;

    /**
     * @param nvalue the dialog
     */
    public DismissDialogListener(final AlertDialog nvalue) {
        this.dialog = nvalue;

    }

    /**
     * @param view current view
     */
    @Override
    public void onClick(final View view) {
        // The field is an AlertDialog but is used through its AppCompatDialog supertype, which
        // provides dismiss.
        final AppCompatDialog alertDialog = this.dialog;
        String[] permissions = ShowPdfActivity.PERMISSIONS;
        // The dialog field is final, so every click dismisses that same dialog.
        alertDialog.dismiss();
    }
}
