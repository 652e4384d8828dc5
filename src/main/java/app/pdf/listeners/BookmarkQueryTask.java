/*
 * Looks up the bookmark for the activity's current page and hands the result, or null when none is
 * found, to BookmarkIconTask on the mainThread executor, which updates the menu icon there.
 */
package app.pdf.listeners;

import app.bookmark.data.AppExecutors;
import app.bookmark.data.BookMark;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

public final class BookmarkQueryTask implements Runnable {

    public final ShowPdfActivity activity;

    public BookmarkQueryTask(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // pageIndex is zero-based while stored page numbers are one-based, so index 4 is looked up
        // as page 5.
        BookMark currentBookMark = PdfDatabase.getInstance(activity.getBaseContext())
                .bookMarkDao()
                .findBookMark(activity.pageIndex + 1, activity.subTitle, activity.mainCategoryName, activity.title);

        AppExecutors.getInstance().mainThread.execute(new BookmarkIconTask(activity, currentBookMark));
    }

}
