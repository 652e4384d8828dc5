/*
 * Drives the home screen's floating button from the fragment's "PDF" preferences. While
 * "firstStartFab" is unset or true, a tap shows a hint dialog whose OK button clears the flag.
 * After that, every tap reopens the last PDF in ShowPdfActivity from the stored values.
 * HomeFragment assigns preferences before it attaches this listener.
 */
package app.pdf.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

public final class HomeFabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the OK button writes the flag, so closing the dialog any other way shows it again
        // on the next tap.
        if (fragment.preferences.getBoolean("firstStartFab",true)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(fragment.requireContext());
            alert.setTitle("Dear Students Please Note:");
            alert.setMessage("Use this button to quickly open last PDF you were reading. happy reading....Press the Button Again.");
            FirstStartDialogListener okListener = new FirstStartDialogListener(fragment);
            alert.setPositiveButton("ok", okListener);
            alert.create().show();
        }else {
            Intent intent = new Intent(fragment.getActivity(), ShowPdfActivity.class);
            // Each missing key falls back to a fixed default; with nothing saved, Type is "assets"
            // and pdfName is "eng-I/english-I-2020.pdf".
            intent.putExtra("Type", fragment.preferences.getString("Type","assets"));
            intent.putExtra("title", fragment.preferences.getString("title","ISC Class-12 Arts(Humanities) Stream"));
            intent.putExtra("subTitle", fragment.preferences.getString("subTitle","Show Time"));
            intent.putExtra("pdfName", fragment.preferences.getString("pdfName","eng-I/english-I-2020.pdf"));
            intent.putExtra("mainCat", fragment.preferences.getString("mainCat","ENGLISH (PAPER - I)"));
            intent.putExtra("mainCategory", fragment.preferences.getString("mainCategory","ENGLISH (PAPER - I)-2020"));
            fragment.startActivity(intent);
        }
    }
}
