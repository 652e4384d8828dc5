package app.pdf.listeners;

import app.bookmark.data.BookMark;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class BookmarkIconTask implements Runnable {

    public final ShowPdfActivity activity;
    public final BookMark bookmark;

    public BookmarkIconTask(ShowPdfActivity activity, BookMark bookmark) {
        this.activity = activity;
        this.bookmark = bookmark;
    }

    /**
     * Runs on the main thread because it changes a menu icon.
     */
    @Override
    public void run() {
        // A null result or a zero count both count as not bookmarked and show the outline icon.
        if (bookmark != null && bookmark.count > 0) {
            activity.bookmarkItem.setIcon(R.drawable.ic_baseline_bookmark);
        } else {
            activity.bookmarkItem.setIcon(R.drawable.ic_baseline_bookmark_border);
        }
    }
}
