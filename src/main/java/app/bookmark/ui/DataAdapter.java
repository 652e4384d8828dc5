/*
 * Binds a list of DataItem entries to RecyclerView rows, each showing a title, a page label and an
 * icon inflated from data_item.
 */
package app.bookmark.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.pelberel.thegreat.IscSolvedPapersAllStream.widget.MyBoldTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.widget.MyTextView;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.DataViewHolder> {

    /**
     * This is the caller's list as passed in. Rows only update after the adapter is notified of
     * changes to it.
     */
    public final List<DataItem> items;

    public DataAdapter(List<DataItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataAdapter.DataViewHolder holder, int position) {
        DataItem item = items.get(position);
        holder.titleView.setText(item.title);
        // pageNumber is a String, so setText shows it as text. An int here would be read as a
        // string resource id: 5 would look up resource 5 and throw.
        holder.numView.setText(item.pageNumber);
        // iconRes has to be a drawable resource id.
        holder.iconView.setImageResource(item.iconRes);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A static holder keeps no reference to the adapter. Each inflated row looks up its views
     * once.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder{
        public MyBoldTextView titleView;
        public MyTextView numView;
        public ImageView iconView;
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView =itemView.findViewById(R.id.ContentText);
            numView = itemView.findViewById(R.id.num);
            iconView = itemView.findViewById(R.id.icons);
        }
    }
}
