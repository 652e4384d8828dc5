package app.pdf.listeners;

import android.view.View;

/**
 * Dismisses the given dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final d.b.c.h dialog;

    public DialogDismissListener(d.b.c.h dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
