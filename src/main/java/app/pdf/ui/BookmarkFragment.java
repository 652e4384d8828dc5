package app.pdf.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.data.BookMarkDaoImpl;

import com.google.android.material.textview.MaterialTextView;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.database.PdfDatabase;

/**
 * A simple {@link Fragment} subclass.
 */
public class BookmarkFragment extends Fragment {


    /**
     * Assigned in onViewCreated before BookmarkBannerLoader is posted, and that loader reads it.
     */
    public FrameLayout bannerContainer;

    public BookmarkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.pelberel.thegreat.IscSolvedPapersAllStream.R.layout.fragment_bookmarked, container, false);
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(com.pelberel.thegreat.IscSolvedPapersAllStream.R.menu.home_menu,menu);
    }
    public static final int defaultIndex = 0;
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId()==com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.go_to_home){
            // The host activity must be MainActivity, or this cast throws ClassCastException.
            FragmentManager fragmentManager = ((MainActivity)requireActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Swaps a new HomeFragment into the activity's frameLayout container. The banner
            // container in this fragment's layout uses the same id name.
            fragmentTransaction.replace(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.frameLayout,new HomeFragment());
            fragmentTransaction.commit();
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // enable the options menu and refresh it if the fragment is shown
        setHasOptionsMenu(true);
        RecyclerView recyclerView = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.recycler_view);
        MaterialTextView emptyText = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.not_book_mark_found_text);
        bannerContainer = view.findViewById(com.pelberel.thegreat.IscSolvedPapersAllStream.R.id.frameLayout);
        // The banner is loaded after layout so the container's width can be used for sizing.
        bannerContainer.post(new BookmarkBannerLoader(this));
        PdfDatabase database = PdfDatabase.getInstance(getContext());
        // bookMarkDao() must return a BookMarkDaoImpl, or this cast throws.
        BookMarkDaoImpl bookMarkDao = (BookMarkDaoImpl) database.bookMarkDao();
        LiveData bookmarkList = bookMarkDao.getAll();
        // The list is observed with the view's lifecycle owner so that updates stop with this view
        // rather than with the fragment. getViewLifecycleOwner() throws when there is no view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        bookmarkList.observe(viewLifecycleOwner,new BookmarkListObserver(this,emptyText,recyclerView));
    }
}
