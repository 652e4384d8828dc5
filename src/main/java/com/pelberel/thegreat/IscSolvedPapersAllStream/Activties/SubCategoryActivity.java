/*
 * Shows the list of papers for one subject and opens a chosen one in ShowPdfActivity, with a menu
 * for feedback, sharing and rating. onCreate reads the "Type" and "mainCategory" extras and walks
 * a long else-if chain that picks a toolbar title and fills the shared papers list. It then binds
 * that list to a RecyclerView whose click listener looks items up in the list by position. A tap
 * either opens ShowPdfActivity at once or goes through openPaperAt, whose callbacks open the same
 * screen with the same extras. The papers list is filled once, before the adapter is built, and
 * must keep its order afterwards because every click path reads it by position.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import e.d.b.a.a.c_2;
import e.d.b.a.a.e_2;
import e.d.b.a.a.l;
import e.d.b.a.a.m;
import app.data.papers.source.PaperLists;
import app.pdf.listeners.AdLoadTask;
import app.pdf.listeners.FeedbackSendListener;
import app.pdf.listeners.DialogDismissListener;
import app.bookmark.ui.DividerItemDecoration;
import app.bookmark.ui.RecyclerItemClickListener;
import app.bookmark.ui.SubCategoryAdapter;
import app.bookmark.ui.PaperItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps its state in public fields that the click handler and the openPaperAt callbacks read after
 * onCreate has returned.
 */
public class SubCategoryActivity extends AppCompatActivity {
    public Toolbar toolbar;
    /**
     * Rebuilt on every openPaperAt call from a fresh e_2.a builder and passed to interstitialAd.b.
     */
    public e_2 adRequest;
    /**
     * Replaced with a new instance on every openPaperAt call. The z callback reads this field
     * rather than a local, so it sees whichever instance was stored last.
     */
    public l interstitialAd;
    /**
     * Backing list for the adapter. It starts empty, is filled by one branch in onCreate, and is
     * read by position in every click path, so rows and list entries must stay in step.
     */
    public List<PaperItem> papers = new ArrayList<>();
    /**
     * Raw "Type" extra from the launching intent, null if that extra is absent. When a paper opens
     * it is forwarded as "mainCat", not as "Type".
     */
    public String type;
    /**
     * Passed through unchanged from the incoming intent to ShowPdfActivity.
     */
    public String mainCategory;
    /**
     * Container view that AdLoadTask is posted on in onCreate.
     */
    public FrameLayout adContainer;
    public static final int NONE = 0;

    /**
     * Builds the screen in one pass: the posted task, the toolbar, the paper list for the subject,
     * then the RecyclerView and its click handling. The list must be filled before the adapter is
     * created at the end, because the adapter receives this same list object and nothing here
     * notifies it of later changes.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_sub_category);
        adContainer = findViewById(R.id.frameLayout);
        // View.post queues the task on the main thread to run after onCreate and once the
        // container is attached, not inside onCreate itself.
        adContainer.post(new AdLoadTask(this));
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, or requireNonNull may throw.
        // The two calls below show the up arrow, whose tap arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // getStringExtra returns null when an extra is missing, and neither value is checked here.
        mainCategory = getIntent().getStringExtra("mainCategory");
        type = getIntent().getStringExtra("Type");
        // Each branch calls e.a.a.a.a.o with this activity, the key "Type" and one candidate
        // label. The first call that returns true picks the branch, and later branches are not
        // tried. Several labels lead to the same list, for example "ENGLISH – I (LANG)", "ENGLISH
        // – I (LANGUAGE)" and "ENGLISH – I (Language)" all load englishPaperOne under "ENGLISH
        // (PAPER - I)". When no call returns true, papers stays empty and the list shows no rows.
        if (e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – I (LANG)")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - I)");
            // Clearing first keeps the list to this one subject's items even if something was
            // added earlier. On a freshly created activity the list is already empty.
            if(!papers.isEmpty()){
                papers.clear();
            }
            // These entries come from PaperLists, while the later branches from COMMERCE onwards
            // list their entries inline.
            papers.addAll(PaperLists.englishPaperOne());

        }

        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – II (LIT)"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - II)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.englishPaperTwo());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – I (LANGUAGE)"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - I)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.englishPaperOne());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – II (LITERATURE)"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - II)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.englishPaperTwo());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – I (Language)"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - I)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.englishPaperOne());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "ENGLISH – II (Literature)"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENGLISH (PAPER - II)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.englishPaperTwo());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "HINDI(हिन्दी)"))
        {
            // The two branches that follow map other spellings of the label to this same title and
            // list.
            Objects.requireNonNull(getSupportActionBar()).setTitle("HINDI(हिन्दी)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.hindi());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "HINDI"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("HINDI(हिन्दी)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.hindi());
        }
        else if(e.a.a.a.a.o(SubCategoryActivity.this,"Type", "Hindi"))
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("HINDI(हिन्दी)");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.hindi());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "PHYSICAL-EDUCATION")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("PHYSICAL EDUCATION");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.physicalEducation());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "PHYSICAL EDUCATION")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("PHYSICAL EDUCATION");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.physicalEducation());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "Physical Education")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("PHYSICAL EDUCATION");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.physicalEducation());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "ECONOMICS-HUMANITIES")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ECONOMICS-HUMANITIES");
            if(!papers.isEmpty()){
                papers.clear();
            }
            // The humanities and commerce labels keep separate titles but load the same
            // PaperLists.economics() entries.
            papers.addAll(PaperLists.economics());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "ECONOMICS-COMM")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("ECONOMICS-COMM");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.economics());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "MATHEMATICS-COMM")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("MATHEMATICS-COMM");
            if(!papers.isEmpty()){
                papers.clear();
            }
            // As with economics, the commerce and science labels share PaperLists.mathematics()
            // and differ only in title.
            papers.addAll(PaperLists.mathematics());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "MATHEMATICS-SCI")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("MATHEMATICS-SCI");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.mathematics());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "COMPUTER SCIENCE")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("COMPUTER SCIENCE");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.computerScience());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "COMPUTER-SCIENCE")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("COMPUTER SCIENCE");
            if(!papers.isEmpty()){
                papers.clear();
            }
            papers.addAll(PaperLists.computerScience());
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "COMMERCE")){
             Objects.requireNonNull(getSupportActionBar()).setTitle("COMMERCE");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            // Double-brace initialisation builds an anonymous ArrayList subclass whose instance
            // initialiser adds the entries. addAll then copies them into papers in the same order,
            // 2020 first and down to 2011. Each entry carries four strings: a label, "assets", a
            // relative path ending in .pdf under a subject folder, and "ISC Papers".
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("COMMERCE-2020", "assets","comm/COMMERCE-2020.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2019", "assets","comm/COMMERCE-2019.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2018", "assets","comm/COMMERCE-2018.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2017", "assets","comm/COMMERCE-2017.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2016", "assets","comm/COMMERCE-2016.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2015", "assets","comm/COMMERCE-2015.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2014", "assets","comm/COMMERCE-2014.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2013", "assets","comm/COMMERCE-2013.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2012", "assets","comm/COMMERCE-2012.pdf","ISC Papers"));
                add(new PaperItem("COMMERCE-2011", "assets","comm/COMMERCE-2011.pdf","ISC Papers"));
            }});
        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "ACCOUNTS")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("ACCOUNTS");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("ACCOUNTS-2020", "assets","acc/ACCOUNTS-2020.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2019", "assets","acc/ACCOUNTS-2019.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2018", "assets","acc/ACCOUNTS-2018.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2017", "assets","acc/ACCOUNTS-2017.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2016", "assets","acc/ACCOUNTS-2016.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2015", "assets","acc/ACCOUNTS-2015.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2014", "assets","acc/ACCOUNTS-2014.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2013", "assets","acc/ACCOUNTS-2013.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2012", "assets","acc/ACCOUNTS-2012.pdf","ISC Papers"));
                add(new PaperItem("ACCOUNTS-2011", "assets","acc/ACCOUNTS-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "BUSINESS STUDIES")){
            // The title uses a hyphen where the matched label has a space. The title is display
            // text only and plays no part in matching.
            Objects.requireNonNull(getSupportActionBar()).setTitle("BUSINESS-STUDIES");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                // Only two entries here, so this subject shows two rows.
                add(new PaperItem("BUSINESS STUDIES-2019", "assets","bst/BUSINESS STUDIES-2019.pdf","ISC Papers"));
                add(new PaperItem("BUSINESS STUDIES-2018", "assets","bst/BUSINESS STUDIES-2018.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "POLITICAL SCIENCE")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("POLITICAL-SCIENCE");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("Political science-2020", "assets","pol/Political science-2020.pdf","ISC Papers"));
                add(new PaperItem("Political science-2019", "assets","pol/Political science-2019.pdf","ISC Papers"));
                add(new PaperItem("Political science-2018", "assets","pol/Political science-2018.pdf","ISC Papers"));
                add(new PaperItem("Political science-2017", "assets","pol/Political science-2017.pdf","ISC Papers"));
                add(new PaperItem("Political science-2016", "assets","pol/Political science-2016.pdf","ISC Papers"));
                add(new PaperItem("Political science-2015", "assets","pol/Political science-2015.pdf","ISC Papers"));
                add(new PaperItem("Political science-2014", "assets","pol/Political science-2014.pdf","ISC Papers"));
                add(new PaperItem("Political science-2013", "assets","pol/Political science-2013.pdf","ISC Papers"));
                add(new PaperItem("Political science-2012", "assets","pol/Political science-2012.pdf","ISC Papers"));
                add(new PaperItem("Political science-2011", "assets","pol/Political science-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "HISTORY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("HISTORY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("History-2020", "assets","his/History-2020.pdf","ISC Papers"));
                add(new PaperItem("History-2019", "assets","his/History-2019.pdf","ISC Papers"));
                add(new PaperItem("History-2018", "assets","his/History-2018.pdf","ISC Papers"));
                add(new PaperItem("History-2017", "assets","his/History-2017.pdf","ISC Papers"));
                add(new PaperItem("History-2016", "assets","his/History-2016.pdf","ISC Papers"));
                add(new PaperItem("History-2015", "assets","his/History-2015.pdf","ISC Papers"));
                add(new PaperItem("History-2014", "assets","his/History-2014.pdf","ISC Papers"));
                add(new PaperItem("History-2013", "assets","his/History-2013.pdf","ISC Papers"));
                add(new PaperItem("History-2012", "assets","his/History-2012.pdf","ISC Papers"));
                add(new PaperItem("History-2011", "assets","his/History-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "GEOGRAPHY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("GEOGRAPHY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("Geography-2019", "assets","geo/Geography-2019.pdf","ISC Papers"));
                add(new PaperItem("Geography-2018", "assets","geo/Geography-2018.pdf","ISC Papers"));
                add(new PaperItem("Geography-2017", "assets","geo/Geography-2017.pdf","ISC Papers"));
                add(new PaperItem("Geography-2016", "assets","geo/Geography-2016.pdf","ISC Papers"));
                add(new PaperItem("Geography-2015", "assets","geo/Geography-2015.pdf","ISC Papers"));
                add(new PaperItem("Geography-2014", "assets","geo/Geography-2014.pdf","ISC Papers"));
                add(new PaperItem("Geography-2013", "assets","geo/Geography-2013.pdf","ISC Papers"));
                add(new PaperItem("Geography-2012", "assets","geo/Geography-2012.pdf","ISC Papers"));
                add(new PaperItem("Geography-2011", "assets","geo/Geography-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "SOCIOLOGY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("SOCIOLOGY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("Sociology-2019", "assets","soc/Sociology-2019.pdf","ISC Papers"));
                add(new PaperItem("Sociology-2018", "assets","soc/Sociology-2018.pdf","ISC Papers"));
                add(new PaperItem("Sociology-2017", "assets","soc/Sociology-2017.pdf","ISC Papers"));
                add(new PaperItem("Sociology-2016", "assets","soc/Sociology-2016.pdf","ISC Papers"));
                add(new PaperItem("Sociology-2015", "assets","soc/Sociology-2015.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "HOME SCIENCE")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("HOME-SCIENCE");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("Home Science-2019", "assets","hom/Home Science-2019.pdf","ISC Papers"));
                add(new PaperItem("Home Science-2018", "assets","hom/Home Science-2018.pdf","ISC Papers"));
                add(new PaperItem("Home Science-2017", "assets","hom/Home Science-2017.pdf","ISC Papers"));
                add(new PaperItem("Home Science-2016", "assets","hom/Home Science-2016.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "PSYCHOLOGY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("PSYCHOLOGY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                // The folder here is "Psy" with a capital letter, unlike the lowercase folders
                // elsewhere. Paths are passed on exactly as written, so the capital must stay.
                add(new PaperItem("Psychology-2019", "assets","Psy/Psychology-2019.pdf","ISC Papers"));
                add(new PaperItem("Psychology-2018", "assets","Psy/Psychology-2018.pdf","ISC Papers"));
                add(new PaperItem("Psychology-2017", "assets","Psy/Psychology-2017.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "PHYSICS")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("PHYSICS");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("PHYSICS-2020", "assets","phy/PHYSICS-2020.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2019", "assets","phy/PHYSICS-2019.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2018", "assets","phy/PHYSICS-2018.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2017", "assets","phy/PHYSICS-2017.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2016", "assets","phy/PHYSICS-2016.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2015", "assets","phy/PHYSICS-2015.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2014", "assets","phy/PHYSICS-2014.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2013", "assets","phy/PHYSICS-2013.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2012", "assets","phy/PHYSICS-2012.pdf","ISC Papers"));
                add(new PaperItem("PHYSICS-2011", "assets","phy/PHYSICS-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "CHEMISTRY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("CHEMISTRY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("CHEMISTRY-2020", "assets","chem/CHEMISTRY-2020.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2019", "assets","chem/CHEMISTRY-2019.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2018", "assets","chem/CHEMISTRY-2018.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2017", "assets","chem/CHEMISTRY-2017.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2016", "assets","chem/CHEMISTRY-2016.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2015", "assets","chem/CHEMISTRY-2015.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2014", "assets","chem/CHEMISTRY-2014.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2013", "assets","chem/CHEMISTRY-2013.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2012", "assets","chem/CHEMISTRY-2012.pdf","ISC Papers"));
                add(new PaperItem("CHEMISTRY-2011", "assets","chem/CHEMISTRY-2011.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "BIOLOGY")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("BIOLOGY");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                add(new PaperItem("BIOLOGY-2019", "assets","bio/BIOLOGY-2019.pdf","ISC Papers"));
                add(new PaperItem("BIOLOGY-2018", "assets","bio/BIOLOGY-2018.pdf","ISC Papers"));
                add(new PaperItem("BIOLOGY-2017", "assets","bio/BIOLOGY-2017.pdf","ISC Papers"));
                add(new PaperItem("BIOLOGY-2016", "assets","bio/BIOLOGY-2016.pdf","ISC Papers"));
                add(new PaperItem("BIOLOGY-2015", "assets","bio/BIOLOGY-2015.pdf","ISC Papers"));
                add(new PaperItem("BIOLOGY-2014", "assets","bio/BIOLOGY-2014.pdf","ISC Papers"));
            }});

        }
        else if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "ENVIRONMENTAL SCIENCE")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("ENVIRONMENTAL-SCIENCE");
            if (!papers.isEmpty()) {
                papers.clear();
            }
            papers.addAll(new ArrayList<PaperItem>() {{
                // Labels read "Environmental Sci" while the paths use "Environmental". Each string
                // is passed on as given.
                add(new PaperItem("Environmental Sci-2020", "assets","evs/Environmental-2020.pdf","ISC Papers"));
                add(new PaperItem("Environmental Sci-2019", "assets","evs/Environmental-2019.pdf","ISC Papers"));
            }});

        }
        // The adapter is handed the papers list itself, so a row's position equals the list index
        // that the click handlers use.
        SubCategoryAdapter adapter = new SubCategoryAdapter(papers);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change. The list is set only once here, so that holds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The divider's vertical orientation matches the vertical LinearLayoutManager set just
        // above.
        recyclerView.addItemDecoration(new DividerItemDecoration(SubCategoryActivity.this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // RecyclerItemClickListener is built with the application context and this RecyclerView,
        // and reports taps through the anonymous OnItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // openPaperAt runs only when e.a.a.a.a.o matches "Type" against the "Unit-1" label
                // and the tapped title equals, ignoring case, one of two fixed titles. Because &&
                // binds tighter than ||, this reads as (match and first title) or (match and
                // second title). Every other tap opens the paper directly.
                if (e.a.a.a.a.o(SubCategoryActivity.this, "Type", "Unit-1 इतिहास") && papers.get(position).title.equalsIgnoreCase("पाठ-2 आरंभिक मानव की खोज में") || e.a.a.a.a.o(SubCategoryActivity.this, "Type", "Unit-1 इतिहास") && papers.get(position).title.equalsIgnoreCase("पाठ-6 राज्य, राजा और एक प्राचीन गणराज्य")) {
                    openPaperAt(position);
                }
                else {
                    // The outgoing "Type" extra is the paper's own type, while this activity's
                    // incoming type travels as "mainCat". ShowPdfActivity receives the same six
                    // extras here and in both openPaperAt callbacks, so a new extra has to be
                    // added in all three places.
                    PaperItem paperItem = papers.get(position);
                    Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                    intent.putExtra("Type", paperItem.type);
                    intent.putExtra("title", paperItem.title);
                    intent.putExtra("pdfName",paperItem.pdfName);
                    intent.putExtra("subTitle",paperItem.subTitle);
                    intent.putExtra("mainCat",type);
                    intent.putExtra("mainCategory",mainCategory);
                    startActivity(intent);
                }
            }

            // Long presses are reported but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Inflates my_menu, whose items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.my_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles the up arrow and three menu items. NonConstantResourceId is suppressed because the
     * switch uses R.id values as case labels, which lint flags since such ids are not constant in
     * library modules. Home finishes the activity and then still runs the switch, which matches
     * none of its cases.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        // id holds the same value as item.getItemId(); the home check calls the method again and
        // the switch uses the stored value.
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            finish();
        }


        switch (id) {
            case R.id.action_feedback:

                // Builds a custom dialog from dialog_feedback. The button listeners are attached
                // after show(), and each listener receives the dialog.
                AlertDialog.Builder feedbackBuilder = new AlertDialog.Builder(SubCategoryActivity.this);
                final View vieww = LayoutInflater.from(SubCategoryActivity.this).inflate(R.layout.dialog_feedback, null);
                feedbackBuilder.setView(vieww);
                final EditText edt_feedback = vieww.findViewById(R.id.edt_feedback);
                TextView btn_feedback_submit = vieww.findViewById(R.id.btn_submit);
                TextView btn_feedback_cancel = vieww.findViewById(R.id.btn_cancel);
                final AlertDialog alertDialog = feedbackBuilder.create();
                // requireNonNull throws if the created dialog has no window. The animation style
                // goes into the window attributes before show(), so it applies when the dialog
                // opens.
                Objects.requireNonNull(alertDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTheme;
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                btn_feedback_cancel.setOnClickListener(new DialogDismissListener(alertDialog));
                btn_feedback_submit.setOnClickListener(new FeedbackSendListener(edt_feedback, alertDialog, SubCategoryActivity.this));
                // Returning true here skips the super call at the end.
                return true;

            case R.id.action_share:
                // The shared text joins the app name with a store listing address built from this
                // package name.
                final String appPackageName = getApplicationContext().getPackageName(); // package name of the app
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + appPackageName);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;

            case R.id.action_rate:
                // Tries the market: scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException, and the catch opens the same listing over http
                // instead.
                String url = "market://details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NO_HISTORY keeps the opened screen out of the back stack once the user leaves
                // it.
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    String url1 = "http://play.google.com/store/apps/details?id=" + getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url1)));
                }
        }
        // Reached for home, share, rate and any unmatched item. Only feedback returns before this
        // line.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Creates a new l bound to this activity and gives it the FullScreen string resource through
     * d, an e_2 built from a fresh e_2.a through b, and a c_2 callback through c. The paper at
     * position opens only from the callback's m or t method, so if neither is invoked the tap
     * opens nothing. position is captured here and read later against papers, which must not
     * change in between.
     */
    public void openPaperAt(final int position) {
        interstitialAd = new l(this);
        interstitialAd.d(getString(R.string.FullScreen));
        e_2.a adRequestBuilder = new e_2.a();
        adRequest = new e_2(adRequestBuilder);
        interstitialAd.b(adRequest);
        interstitialAd.c(new c_2() {
            @Override
            public void z() {
                // z calls f only when a() returns true, and it does not open the paper itself.
                if (interstitialAd.a()) {
                    interstitialAd.f();
                }
            }

            @Override
            public void m() {
                // Opens ShowPdfActivity with the same extras as the direct path in onItemClick,
                // using the captured position.
                PaperItem paperItem = papers.get(position);
                Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                intent.putExtra("Type", paperItem.type);
                intent.putExtra("title", paperItem.title);
                intent.putExtra("pdfName",paperItem.pdfName);
                intent.putExtra("subTitle",paperItem.subTitle);
                intent.putExtra("mainCat",type);
                intent.putExtra("mainCategory",mainCategory);
                startActivity(intent);
            }

            @Override
            public void t(m adError) {
                // The same six extras as in m, put in a different order, which makes no difference
                // to the Intent. The m argument is not read.
                PaperItem paperItem = papers.get(position);
                Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                intent.putExtra("Type", paperItem.type);
                intent.putExtra("title", paperItem.title);
                intent.putExtra("pdfName",paperItem.pdfName);
                intent.putExtra("subTitle",paperItem.subTitle);
                intent.putExtra("mainCategory",mainCategory);
                intent.putExtra("mainCat",type);
                startActivity(intent);
            }
        });
    }
}
