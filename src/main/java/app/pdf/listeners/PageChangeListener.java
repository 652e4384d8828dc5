/*
 * When a(page, pageCount) is called, it stores page in pageIndex and titles the action bar
 * one-based, so 0 and 12 give "1/12". The bookmark is refreshed only once menuCreated is set.
 */
package app.pdf.listeners;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import e.c.a.a.j.f_2;

public final class PageChangeListener implements f_2 {

    public final ShowPdfActivity activity;

    public PageChangeListener(ShowPdfActivity activity) {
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
