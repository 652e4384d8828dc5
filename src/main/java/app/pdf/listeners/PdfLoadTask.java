/*
 * Builds a PDFView.b from the given stream, which may be null. It sets the activity, current
 * pageIndex, password, PdfVisibilityCallback and ScrollPageListener on its fields before calling
 * a(). Because ScrollPageListener writes pageIndex back, a later run hands over the updated value.
 */
package app.pdf.listeners;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import java.io.InputStream;

public final class PdfLoadTask implements Runnable {

    public final ShowPdfActivity activity;
    public final InputStream stream;
    public final String password;

    public PdfLoadTask(ShowPdfActivity activity, InputStream stream, String password) {
        this.activity = activity;
        this.stream = stream;
        this.password = password;
    }

    @Override
    public void run() {
        PDFView.b configurator = activity.pdfView.new b(new e.c.a.a.m.c_2(stream), null);
        configurator.g = new e.c.a.a.l.a(activity);
        configurator.e_4 = activity.pageIndex;
        configurator.f = password;
        configurator.b = new PdfVisibilityCallback(activity);
        configurator.c = new ScrollPageListener(activity);
        configurator.a();
    }
}
