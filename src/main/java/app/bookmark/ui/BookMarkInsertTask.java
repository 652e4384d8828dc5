/*
 * Runnable that deletes one bookmark row through the Room DAO. The write blocks, so it is queued
 * on the disk executor instead of running on the main thread.
 */
package app.bookmark.ui;

import app.bookmark.data.BookMark;
import app.bookmark.data.BookMarkDaoImpl;

import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

public final class BookMarkInsertTask implements Runnable {
    public final BookMarkAdapter adapter;
    public final BookMark bookMark;

    public BookMarkInsertTask(BookMarkAdapter adapter, BookMark bookMark) {
        this.adapter = adapter;
        this.bookMark = bookMark;
    }

    @Override
    public final void run() {
        ((BookMarkDaoImpl) PdfDatabase
                .getInstance(this.adapter.context.getApplicationContext())
                .bookMarkDao())
                .delete(this.bookMark);
    }
}
