/*
 * Click handler for a go-to-page dialog. Typed text is accepted only as a whole number from 1 to
 * the PDF's page count. If it is accepted, the dialog closes and pdfView's m gets the page minus
 * one. Otherwise the field shows an error and the dialog stays open.
 */
package app.pdf.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import java.util.Objects;

// go to page dialog clicks
public final class GoToPageListener implements View.OnClickListener {
    /**
     * the activity
     */
    public final ShowPdfActivity activity;
    /**
     * the page field
     */
    public final EditText pageField;
    /**
     * the dialog
     */
    public final AlertDialog dialog;

    /**
     * @param nvalue      the activity
     * @param pageField2 the page field
     * @param dialog2     the dialog
     */
    public GoToPageListener(
            final ShowPdfActivity nvalue,
            final EditText pageField2,
            final AlertDialog dialog2
    ) {
        this.activity = nvalue;
        this.pageField = pageField2;
        this.dialog = dialog2;
    }

    /**
     * @param view a view
     */
    @Override
    public void onClick(final View view) {
        boolean validInput = false;
        final ShowPdfActivity activity = this.activity;
        final EditText pageField = this.pageField;
        final AppCompatDialog alertDialog = this.dialog;
        Objects.requireNonNull(activity);
        String currentPageInput = pageField.getText().toString();
        // isEmpty comes first because isDigitsOnly is true for an empty string; signs and points
        // fail here, so "-3" or "2.5" go straight to the error.
        if (!TextUtils.isEmpty(currentPageInput) && TextUtils.isDigitsOnly(currentPageInput)) {
            int maxPage = activity.pdfView.getPageCount();

            try {
                // Digits alone can still exceed int, as in "99999999999"; the parse then throws,
                // the catch logs it, and the input stays invalid.
                int currentPage = Integer.valueOf(currentPageInput);
                // Pages count from 1 here: with 10 pages, 1 through 10 pass and 0 or 11 fail.
                if (currentPage > 0 && currentPage <= maxPage) {
                    validInput = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (validInput) {
            alertDialog.dismiss();
            activity.pdfView.m(Integer.parseInt(currentPageInput) - 1, true);
        } else {
            pageField.setError(activity.getString(R.string.invalid_page_number));
        }
    }
}
