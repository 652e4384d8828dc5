/*
 * Builds the home screen: a banner, a floating button that reopens the last PDF, and a vertical
 * list of three stream entries. onViewCreated assigns bannerContainer and preferences before it
 * hands the fragment to HomeBannerLoader and HomeFabClickListener, which read those fields. A tap
 * on the list is turned into navigation by matching the entry's title. A few unit titles either
 * open ShowPdfActivity directly or go through the l instance and its UnitAdCallback, and any other
 * title opens MainList with the title as Type.
 */
package app.pdf.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ui.DataAdapter;
import app.bookmark.ui.DataItem;
import app.bookmark.ui.DividerItemDecoration;
import app.bookmark.ui.RecyclerItemClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment {
    /**
     * Read by the click listener by adapter position; onViewCreated appends the three stream
     * entries to it.
     */
    public ArrayList<DataItem> items = new ArrayList<>();
    /**
     * Set in onViewCreated from the "PDF" file; HomeFabClickListener and FirstStartDialogListener
     * read it.
     */
    public SharedPreferences preferences;
    /**
     * Assigned before HomeBannerLoader is posted, since that loader reads it.
     */
    public FrameLayout bannerContainer;
    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(com.pelberel.thegreat.IscSolvedPapersAllStream.R.layout.fragment_home, container, false);
    }

    public static final int defaultIndex = 0;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Posting defers the banner work to a later main-thread message instead of running it
        // during view creation.
        bannerContainer = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.frameLayout);
        bannerContainer.post(new HomeBannerLoader(this));
        // Must be assigned before the fab can be clicked, because the listener reads it on each
        // tap.
        preferences = requireActivity().getSharedPreferences("PDF", Context.MODE_PRIVATE);
        FloatingActionButton fab = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.fab_button);
        fab.setOnClickListener(new HomeFabClickListener(this));

        DataAdapter adapter = new DataAdapter(items);
        RecyclerView recyclerView = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.recycler_view);

        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // position indexes items directly; example: position 2 is the Science Stream
                // entry.
                final DataItem item = items.get(position);
                // Declared final with no value, so Java requires each branch that reaches
                // startActivity to assign it.
                final Intent intent;
                // f is called at once only when a() returns true right after the request.
                // Otherwise navigation is left to the UnitAdCallback registered through c, and the
                // return skips the startActivity below.
                if(items.get(position).title.equals("Unit-2 भूगोल")){
                    e.d.b.a.a.l mInterstitialAd = new e.d.b.a.a.l(requireContext());
                    mInterstitialAd.d(getString(com.pelberel.thegreat.IscSolvedPapersAllStream.R.string.FullScreen));
                    e.d.b.a.a.e_2 adRequest = new e.d.b.a.a.e_2(new e.d.b.a.a.e_2.a());
                    mInterstitialAd.b(adRequest);
                    mInterstitialAd.c(new UnitAdCallback(HomeFragment.this,item,mInterstitialAd));
                    if (mInterstitialAd.a()) {
                        mInterstitialAd.f();
                    }
                    return;
                }else
                    if(item.title.equals("Unit-4")){
                    intent = new Intent(requireActivity(), ShowPdfActivity.class);
                    intent.putExtra("Type", item.key);
                    intent.putExtra("title", item.title);
                    intent.putExtra("pdfName", item.subtitle);
                    intent.putExtra("subTitle", item.pageNumber);
                }else if(item.title.equals("Unit-5")){
                    intent = new Intent(requireActivity(), ShowPdfActivity.class);
                    intent.putExtra("Type", item.key);
                    intent.putExtra("title", item.title);
                    intent.putExtra("pdfName", item.subtitle);
                    intent.putExtra("subTitle", item.pageNumber);
                }else if(item.title.equals("Unit-6 शास्त्र")){
                    intent = new Intent(requireActivity(), ShowPdfActivity.class);
                    intent.putExtra("Type", item.key);
                    intent.putExtra("title", item.title);
                    intent.putExtra("pdfName", item.subtitle);
                    intent.putExtra("subTitle", item.pageNumber);
                }else if(item.title.equals("Unit-7 नागरिक")){
                    intent = new Intent(requireActivity(), ShowPdfActivity.class);
                    intent.putExtra("Type", item.key);
                    intent.putExtra("title", item.title);
                    intent.putExtra("pdfName", item.subtitle);
                    intent.putExtra("subTitle", item.pageNumber);
                }else{
                    // Any title not matched above, including the three stream entries, opens
                    // MainList; example: tapping "ISC Class-12 Commerce Stream" passes that string
                    // as Type.
                    intent = new Intent(requireActivity(), MainList.class);
                    intent.putExtra("Type", item.title);
                }

                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        // The order here fixes positions 0, 1 and 2 that onItemClick indexes.
        items.add(new DataItem("ISC Class-12 Arts(Humanities) Stream", "1", "", "Solved-Papers", com.pelberel.thegreat.IscSolvedPapersAllStream.R.drawable.humm_pad_new));
        items.add(new DataItem("ISC Class-12 Commerce Stream", "2","", "Solved-Papers", com.pelberel.thegreat.IscSolvedPapersAllStream.R.drawable.comm_pad_new));
        items.add(new DataItem("ISC Class-12 Science Stream", "3", "", "Solved-Papers", com.pelberel.thegreat.IscSolvedPapersAllStream.R.drawable.sci_pad_new));
        // The entries are added after the adapter is attached, so this call tells the adapter that
        // its data changed.
        adapter.notifyDataSetChanged();

    }
}
