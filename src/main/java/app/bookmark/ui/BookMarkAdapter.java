/*
 * Shows saved bookmarks, one row each with title, subject, main topic and page number. Tapping a
 * row opens the bookmarked page in ShowPdfActivity through the host's fragment. The row's delete
 * icon hands its bookmark to BookMarkClickListener, which deletes it on the disk executor.
 */
package app.bookmark.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import app.bookmark.data.BookMark;
import app.pdf.ui.BookmarkItemListener;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<BookMarkAdapter.BookMarkViewHolder> {

    public Context context;
    public List<BookMark> bookMarks;
    /**
     * Row taps do nothing while this is null. Once set, it must be a BookmarkItemListener, because
     * onClick casts it to reach a fragment.
     */
    public BookMarkHost host;

    public BookMarkAdapter(Context context, List<BookMark> bookMarks) {
        this.context = context;
        this.bookMarks = bookMarks;
    }

    @Override
    public void onBindViewHolder(@NonNull BookMarkViewHolder holder, final int position) {
        // The bookmark's title fills chapterView. For page 12, the last line reads "Page No: 12".
        final BookMark bookMark = bookMarks.get(position);
        holder.chapterView.setText(bookMark.title);
        holder.subjectView.setText(bookMark.mainCat);
        holder.mainTopicView.setText(bookMark.mainCategory);
        holder.pageNumberView.setText("Page No: " + bookMark.pageNumber);
        // A new listener on each bind captures this position's bookmark, so a recycled row deletes
        // the bookmark it currently shows.
        holder.deleteView.setOnClickListener(new BookMarkClickListener(this, bookMark));
    }

    @NonNull
    @Override
    public BookMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookMarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_book_mark_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list object itself, so changes to that list show up once
        // the adapter is notified.
        return bookMarks.size();
    }

    public class BookMarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MaterialTextView chapterView, subjectView, pageNumberView,mainTopicView;
        public ImageView deleteView;

        public BookMarkViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterView = itemView.findViewById(R.id.chapter_name);
            subjectView = itemView.findViewById(R.id.subject_name);
            pageNumberView = itemView.findViewById(R.id.page_number);
            deleteView = itemView.findViewById(R.id.delete_row);
            mainTopicView = itemView.findViewById(R.id.main_topic);
            // The whole row is the tap target, while the delete icon gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
           if (host!=null){
               BookMark bookMark = bookMarks.get(getAdapterPosition());
               // Open the bookmarked page in the PDF viewer
               Fragment fragment = ((BookmarkItemListener)host).fragment;
               Intent intent = new Intent(fragment.getActivity(), ShowPdfActivity.class);
               // Each field goes under its own extra key, and the bookmark's chapter travels as
               // subTitle.
               intent.putExtra("Type", bookMark.type);
               intent.putExtra("subTitle", bookMark.chapter);
               intent.putExtra("title", bookMark.title);
               intent.putExtra("pageNumber", bookMark.pageNumber);
               intent.putExtra("pdfName", bookMark.pdfName);
               intent.putExtra("mainCat", bookMark.mainCat);
               intent.putExtra("mainCategory", bookMark.mainCategory);
               fragment.startActivity(intent);
           }

        }
    }

    /**
     * An empty type for whatever hosts the list. onClick needs the concrete BookmarkItemListener
     * to get at its fragment.
     */
    public interface BookMarkHost {
    }
}
