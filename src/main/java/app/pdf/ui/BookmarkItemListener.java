/*
 * Implements BookMarkAdapter.BookMarkHost for the bookmark screen and holds the fragment;
 * BookmarkListObserver sets one on each new adapter.
 */
package app.pdf.ui;

import app.bookmark.ui.BookMarkAdapter;

public final class BookmarkItemListener implements BookMarkAdapter.BookMarkHost {
    public final BookmarkFragment fragment;

    public BookmarkItemListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }
}
