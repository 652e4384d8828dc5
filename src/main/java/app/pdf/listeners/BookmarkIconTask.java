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
        // The load listener may ask before the options menu exists: there is no item to set yet.
        if (activity.bookmarkItem == null) {
            return;
        }
        // A null result counts as not bookmarked and shows the outline icon.
        if (bookmark != null) {
            activity.bookmarkItem.setIcon(R.drawable.ic_baseline_bookmark);
        } else {
            activity.bookmarkItem.setIcon(R.drawable.ic_baseline_bookmark_border);
        }
    }
}
