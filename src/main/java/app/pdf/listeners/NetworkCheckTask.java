/*
 * Opens the PDF at the URL held in pdfName and posts a PdfLoadTask with the resulting stream and
 * password to the mainThread executor. A failed parse or open is printed and leaves the stream
 * null, and PdfLoadTask is posted anyway.
 */
package app.pdf.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import app.bookmark.data.AppExecutors;
import app.util.Connectivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class NetworkCheckTask implements Runnable {
    public final ShowPdfActivity activity;
    public final String password;

    public NetworkCheckTask(ShowPdfActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void run() {
        // Without a connection, the spinner is hidden and a notice shown on the main thread, but
        // the load below is still attempted.
        if (!Connectivity.isConnected(activity)) {
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(activity.pdfView, "Check your internet connection!", Snackbar.LENGTH_LONG);
                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
                snackbar.show();
            });
        }
        URL urlList = null;

        // A malformed URL throws MalformedURLException, which is an IOException, so it is caught
        // here and urlList stays null.
        try {
            urlList = new URL(activity.pdfName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        InputStream is = null;
        try {
            // openStream blocks on network I/O, which Android rejects on the main thread. Only the
            // finished stream crosses to the mainThread executor.
            if (urlList != null) {
                is = urlList.openStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppExecutors.getInstance().mainThread.execute(new PdfLoadTask(activity, is, password));
    }
}
