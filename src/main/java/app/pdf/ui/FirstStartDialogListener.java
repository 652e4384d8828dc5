/*
 * Handles OK on the first-tap hint dialog: it stores "firstStartFab" as false in the "PDF"
 * preferences, so later taps reopen the last PDF, then dismisses the dialog.
 */
package app.pdf.ui;

import android.content.DialogInterface;

public final class FirstStartDialogListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public FirstStartDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.preferences.edit().putBoolean("firstStartFab",false).apply();
        dialogInterface.dismiss();
    }
}
