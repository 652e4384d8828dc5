package app.pdf.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textview.MaterialTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;

import java.util.List;

/**
 * Observer that shows the size of the observed list.
 */
public final class BookmarkCountObserver implements Observer {
    /**
     * the text view showing the count
     */
    public final MaterialTextView pageCountView;

    /**
     * @param pageCountView the text view showing the count
     */
    public BookmarkCountObserver(final MaterialTextView pageCountView) {
        this.pageCountView = pageCountView;
    }

    /**
     * @param bookmarks the observed list
     */
    @Override
    public void onChanged(final Object bookmarks) {
        final TextView pageCountView = this.pageCountView;
        // Any non-List value fails with ClassCastException.
        final List list = (List) bookmarks;
        int initialIndex = MainActivity.INITIAL_INDEX;
        // A null or empty list shows 0; otherwise the size, e.g. a three-item list shows 3.
        pageCountView.setText(list != null && list.size() > 0 ? "" + list.size() : "0");
    }
}
