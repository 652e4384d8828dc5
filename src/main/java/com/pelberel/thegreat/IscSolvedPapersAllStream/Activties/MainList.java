/*
 * Shows the subject list for one ISC class-12 stream and opens the next screen for the subject the
 * user taps. onCreate reads the "Type" intent extra, sets up the toolbar and a vertical
 * RecyclerView over the shared items list, then fills that list with the stream's subjects and
 * sets a matching toolbar title. Tapping a row starts SubCategoryActivity with the subject title
 * as "Type" and the stream as "mainCategory". The options menu offers a feedback dialog, a store
 * rating link and a plain-text share of the store link, and the up arrow closes the screen.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.Activties;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.pdf.listeners.MainBannerAdRunnable;
import app.pdf.listeners.DismissListener;
import app.pdf.listeners.MainFeedbackListener;
import app.bookmark.ui.RecyclerItemClickListener;
import app.bookmark.ui.DataAdapter;
import app.bookmark.ui.DataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainList extends AppCompatActivity {


    /**
     * Holds the banner; MainBannerAdRunnable is posted onto it so it runs later on the UI thread
     * rather than inside onCreate.
     */
    public FrameLayout frameLayout;
    public static final int INITIAL_INDEX = 0;
    /**
     * Rows shown by the adapter; click positions are used directly as indexes into this list, so
     * its order must match the on-screen order.
     */
    public List<DataItem> items=new ArrayList<>();
    public DataAdapter adapter;

    /**
     * Subject the user last tapped, set in onItemClick just before its title is forwarded.
     */
    public DataItem selectedItem;
    /**
     * Stream name from the launching intent's "Type" extra, passed on as "mainCategory" so the
     * next screen knows which stream the subject belongs to.
     */
    public String type;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);

        frameLayout = findViewById(R.id.frameLayout);
        frameLayout.post(new MainBannerAdRunnable(this));

        type=getIntent().getStringExtra("Type");



        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a missing action bar fail here with a NullPointerException; the two
        // flags together show the up arrow, whose clicks arrive as android.R.id.home in
        // onOptionsItemSelected.
        Objects.requireNonNull(actionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        adapter=new DataAdapter(items);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change, because
        // the row count does not change the list's own bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached while items is still empty, so each branch below notifies it
        // once the subjects have been added.
        recyclerView.setAdapter(adapter);

        // Register the item touch listener that opens the chosen subject
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position is taken as an index into items; if the stream matched none of
                        // the branches below, the list stays empty and there is no row to tap.
                        selectedItem= items.get(position);

                        Intent intent = new Intent(MainList.this, SubCategoryActivity.class);
                        // Tapping HISTORY in the Arts stream, for example, sends Type "HISTORY"
                        // with mainCategory "ISC Class-12 Arts(Humanities) Stream".
                        intent.putExtra("Type",selectedItem.title);
                        intent.putExtra("mainCategory",type);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                })
        );


        // Matching ignores case, so "isc class-12 science stream" still picks the Science branch;
        // a value matching none of the three leaves the list empty and the toolbar title
        // unchanged.
        if(getIntent().getStringExtra("Type").equalsIgnoreCase("ISC Class-12 Arts(Humanities) Stream")) {
            items.add(new DataItem("ENGLISH – I (LANG)","1","","1",R.drawable.eng_i_ico));
            items.add(new DataItem("ENGLISH – II (LIT)","2","","2",R.drawable.eng_ii_ico));
            items.add(new DataItem("HINDI(हिन्दी)","3","","3",R.drawable.hindi_ico));
            items.add(new DataItem("PHYSICAL-EDUCATION","4","","4",R.drawable.physicaledu_ico));
            items.add(new DataItem("ECONOMICS-HUMANITIES","5","","5",R.drawable.eco_ico));
            items.add(new DataItem("POLITICAL SCIENCE","6","","6",R.drawable.polsci_ico));
            items.add(new DataItem("HISTORY","7","","7",R.drawable.history_ico));
            items.add(new DataItem("GEOGRAPHY","8","","8",R.drawable.geo_ico));
            items.add(new DataItem("SOCIOLOGY","9","","9",R.drawable.soci_ico));
            items.add(new DataItem("HOME SCIENCE","10","","10",R.drawable.home_ico));
            items.add(new DataItem("PSYCHOLOGY","11","","11",R.drawable.psy_ico));
            // Notify the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            Objects.requireNonNull(actionBar).setTitle("ISC Class-12 Arts-Solved-Papers");

        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("ISC Class-12 Commerce Stream")) {
            items.add(new DataItem("ENGLISH – I (LANGUAGE)","1","","1",R.drawable.eng_i_ico));
            items.add(new DataItem("ENGLISH – II (LITERATURE)","2","","2",R.drawable.eng_ii_ico));
            items.add(new DataItem("HINDI","3","","3",R.drawable.hindi_ico));
            items.add(new DataItem("PHYSICAL EDUCATION","4","","4",R.drawable.physicaledu_ico));
            items.add(new DataItem("MATHEMATICS-COMM","5","","5",R.drawable.math_ico));
            items.add(new DataItem("COMPUTER SCIENCE","6","","6",R.drawable.comp_ico));
            items.add(new DataItem("ECONOMICS-COMM","7","","7",R.drawable.eco_ico));
            items.add(new DataItem("COMMERCE","8","","8",R.drawable.comm_ico));
            items.add(new DataItem("ACCOUNTS","9","","9",R.drawable.acc_ico));
            items.add(new DataItem("BUSINESS STUDIES","10","","10",R.drawable.bst_ico));
            adapter.notifyDataSetChanged();
            Objects.requireNonNull(actionBar).setTitle("ISC Class-12 Comm-Solved-Papers");

        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("ISC Class-12 Science Stream")) {
            items.add(new DataItem("ENGLISH – I (Language)","1","","1",R.drawable.eng_i_ico));
            items.add(new DataItem("ENGLISH – II (Literature)","2","","2",R.drawable.eng_ii_ico));
            items.add(new DataItem("Hindi","3","","3",R.drawable.hindi_ico));
            items.add(new DataItem("Physical Education","4","","4",R.drawable.physicaledu_ico));
            items.add(new DataItem("MATHEMATICS-SCI","5","","5",R.drawable.math_ico));
            items.add(new DataItem("COMPUTER-SCIENCE","6","","6",R.drawable.comp_ico));
            items.add(new DataItem("PHYSICS","7","","7",R.drawable.physics_ico));
            items.add(new DataItem("CHEMISTRY","8","","8",R.drawable.chem_ico));
            items.add(new DataItem("BIOLOGY","9","","9",R.drawable.bio_ico));
            items.add(new DataItem("ENVIRONMENTAL SCIENCE","10","","10",R.drawable.env_sci_ico));
            adapter.notifyDataSetChanged();
            Objects.requireNonNull(actionBar).setTitle("ISC Class-12 Sci-Solved-Papers");
        }
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // There is no return here, so after finish() the switch still runs and the call ends in
        // super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home)
            finish();


        switch (item.getItemId()) {
            case R.id.action_feedback:
                // Feedback builds a custom dialog from dialog_feedback and returns true, marking
                // the click as handled without calling the superclass.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);

                final View view = inflater.inflate(R.layout.dialog_feedback, null);

                builder.setView(view);
                final EditText edtFeedback = view.findViewById(R.id.edt_feedback);
                final TextView btnSubmit = view.findViewById(R.id.btn_submit);
                final TextView btnCancel = view.findViewById(R.id.btn_cancel);
                AlertDialog alertDialog = builder.create();

                // The window exists only after create(), and the animation and transparent
                // background are set before show() so the first appearance already uses them; the
                // transparent background replaces the default dialog frame, so only the layout's
                // own drawing is visible.
                Objects.requireNonNull(alertDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTheme;
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                alertDialog.show();


                // Cancel only dismisses the dialog; Submit passes the text field, the dialog and
                // this activity to MainFeedbackListener.
                btnCancel.setOnClickListener(new DismissListener(alertDialog));
                btnSubmit.setOnClickListener(new MainFeedbackListener(edtFeedback, alertDialog, MainList.this));

                return true;

            case R.id.action_rate:
                // Tries the store app's market: scheme first; if no app handles it, startActivity
                // throws ActivityNotFoundException and the same package id is opened as a web URL
                // instead.
                String url = "market://details?id=" + getPackageName();
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                browser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                try {
                    startActivity(browser);

                } catch (ActivityNotFoundException e) {
                    url = "http://play.google.com/store/apps/details?id=" + getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;

            case R.id.action_share:

                // Sends "app name: store link" as text/plain, so any app that accepts plain text
                // can receive it.
                String title=getString(R.string.app_name);
                String link="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, title+": "+link);
                intent.setType("text/plain");
                startActivity(intent);
                break;

        }

        // Rate and share break out of the switch to here, so they return whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // my_menu supplies the action_feedback, action_rate and action_share items handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.my_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

}
