package app.pdf.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.bookmark.ui.BookMarkAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Reacts to each bookmark list the observed LiveData delivers: it toggles the empty-state text,
 * installs a new BookMarkAdapter on the RecyclerView and gives that adapter a BookmarkItemListener
 * as host.
 */
public final class BookmarkListObserver implements Observer {
    public final BookmarkFragment fragment;
    public final MaterialTextView emptyText;
    public final RecyclerView recyclerView;

    public BookmarkListObserver(BookmarkFragment fragment, MaterialTextView emptyText, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        // The raw Observer hands over an Object, so the cast expects the LiveData to hold a List;
        // a null value would throw at size().
        List bookmarkEntities = (List) o;
        // Example: zero bookmarks make the text VISIBLE, three make it GONE.
        emptyText.setVisibility(bookmarkEntities.size()>0? View.GONE:View.VISIBLE);
        BookMarkAdapter adapter = new BookMarkAdapter(fragment.getActivity(),bookmarkEntities);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.host = new BookmarkItemListener(fragment);
    }
}
