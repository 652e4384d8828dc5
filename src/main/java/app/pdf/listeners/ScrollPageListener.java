/*
 * Registered by PdfLoadTask, it tracks the page through a(page, pageCount). pageIndex gets the
 * index, the title becomes (page + 1)/pageCount, such as "3/10" for 2 and 10, and updateBookmark
 * runs once menuCreated is true.
 */
package app.pdf.listeners;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import e.c.a.a.j.f_2;

public final class ScrollPageListener implements f_2 {

    public final ShowPdfActivity activity;

    public ScrollPageListener(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int page, int pageCount) {
        activity.pageIndex = page;
        activity.getSupportActionBar().setTitle((page + 1) + "/" + pageCount);

        if (activity.menuCreated) {
            activity.updateBookmark();
        }
    }

}
