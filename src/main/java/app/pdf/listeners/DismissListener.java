package app.pdf.listeners;

import android.view.View;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;

// dismisses the dialog
public final class DismissListener implements View.OnClickListener {
    /**
     * the dialog
     */
    public final d.b.c.h dialog;

    /**
     * @param nvalue the dialog
     */
    public DismissListener(final d.b.c.h nvalue) {
        this.dialog = nvalue;

    }

    /**
     * @param view current view
     */
    @Override
    public void onClick(final View view) {
        final d.b.c.r alertDialog = this.dialog;
        int initialIndex = MainList.INITIAL_INDEX;
        // Only closes the dialog given at construction; nothing else runs on this click.
        alertDialog.dismiss();
    }
}
