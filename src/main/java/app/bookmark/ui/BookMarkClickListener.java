/*
 * Handles a tap on a bookmark row's delete icon by queueing deletion of that bookmark on the
 * shared single-thread disk executor, off the main thread.
 */
package app.bookmark.ui;

import android.view.View;

import app.bookmark.data.AppExecutors;
import app.bookmark.data.BookMark;

public final class BookMarkClickListener implements View.OnClickListener {
    public final BookMarkAdapter adapter;
    public final BookMark bookMark;

    public BookMarkClickListener(BookMarkAdapter adapter, BookMark bookMark) {
        this.adapter = adapter;
        this.bookMark = bookMark;
    }

    @Override
    public final void onClick(View v) {
        AppExecutors.getInstance().diskIO.execute(new BookMarkInsertTask(this.adapter, this.bookMark));
    }
}
