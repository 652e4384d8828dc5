/*
 * Toggles the bookmark for the page being viewed. A matching row is deleted and
 * BookmarkRemovedTask follows; otherwise a new bookmark is built from the activity's fields,
 * inserted, and BookmarkSnackbarRunnable follows. In both branches the UI task is posted to the
 * mainThread executor only after the database work ends.
 */
package app.pdf.listeners;

import app.bookmark.data.AppExecutors;
import app.bookmark.data.BookMark;
import app.bookmark.data.BookMarkDaoImpl;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

public final class BookmarkToggleTask implements Runnable {

    public final ShowPdfActivity activity;

    public BookmarkToggleTask(ShowPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PdfDatabase pdfDatabase = PdfDatabase.getInstance(activity.getApplicationContext());
        BookMark currentBookMark = pdfDatabase.bookMarkDao().findBookMark(activity.pageIndex + 1, activity.subTitle, activity.mainCategoryName, activity.title);

        // Deletion also needs type and title to match. A row found for this page with another type
        // falls to the else branch, and a new row is inserted beside it.
        if (currentBookMark != null
                && currentBookMark.type.equals(activity.type)
                && currentBookMark.title.equals(activity.title)) {
            pdfDatabase.bookMarkDao().delete(currentBookMark);
            AppExecutors.getInstance().mainThread.execute(new BookmarkRemovedTask(activity));
        } else {
            BookMark bookmark = new BookMark();
            bookmark.type = activity.type;
            bookmark.chapter = activity.subTitle;
            bookmark.title = activity.title;
            bookmark.pdfName = activity.pdfName;
            // One-based, matching the pageIndex + 1 used in the lookup above.
            bookmark.pageNumber = activity.pageIndex + 1;
            bookmark.mainCat = activity.mainCatName;
            bookmark.mainCategory = activity.mainCategoryName;
            // Insert the new bookmark inside a transaction.
            BookMarkDaoImpl dao = (BookMarkDaoImpl) pdfDatabase.bookMarkDao();
            dao.__db.assertNotSuspendingTransaction();
            dao.__db.beginTransaction();
            try {
                dao.__insertionAdapterOfBookMark.insert(bookmark);
                // Without setTransactionSuccessful, endTransaction rolls the insert back. Being in
                // finally, endTransaction also runs if insert throws.
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
            AppExecutors.getInstance().mainThread.execute(new BookmarkSnackbarRunnable(activity));
        }
    }
}
