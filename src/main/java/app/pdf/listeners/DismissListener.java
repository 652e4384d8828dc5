/*
 * Click listener that closes its AlertDialog on any click; it holds no other state.
 */
package app.pdf.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;

// dismisses the dialog
public final class DismissListener implements View.OnClickListener {
    /**
     * the dialog
     */
    public final AlertDialog dialog;

    /**
     * @param nvalue the dialog
     */
    public DismissListener(final AlertDialog nvalue) {
        // The dialog is fixed at construction, and this listener never replaces it.
        this.dialog = nvalue;

    }

    /**
     * @param view current view
     */
    @Override
    public void onClick(final View view) {
        final AppCompatDialog alertDialog = this.dialog;
        int initialIndex = MainList.INITIAL_INDEX;
        // Dismiss ignores which view was clicked.
        alertDialog.dismiss();
    }
}
