/*
 * Lists paper items in a RecyclerView. Each row is inflated from row_sub_category and shows an
 * item's title and its subTitle.
 */
package app.bookmark.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.pelberel.thegreat.IscSolvedPapersAllStream.widget.MyBoldTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.widget.MyTextView;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    /**
     * Not final and held as passed in, so it can be swapped for another list. The adapter must
     * then be notified.
     */
    public List<PaperItem> items  ;


    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_category,parent,false));
    }
    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder{
        public MyBoldTextView titleView;
        public MyTextView numView;
        public SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ContentText);
            numView = itemView.findViewById(R.id.num);
        }
    }

    public SubCategoryAdapter(List<PaperItem> paperItemList) {
        items = paperItemList;
    }


    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).title);
        // The second text view of the row shows the item's subTitle.
        holder.numView.setText(items.get(position).subTitle);


    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of whichever list items refers to.
        return items.size();
    }
}
