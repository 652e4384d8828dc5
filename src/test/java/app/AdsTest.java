/*
 * Robolectric tests of ad placement: the home screen's banner slot and the interstitial step
 * before a paper opens from SubCategoryActivity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.ShowPdfActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.SubCategoryActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import app.pdf.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ads with the ad stand-in. No HomeFragment row is titled "Unit-2 ...", so its interstitial
 * path is unreachable; SubCategoryActivity's openPaperAt is the interstitial path tested.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void homeBannerSlotShowsAdPlaceholder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // The banner container's first child must be a TextView whose text is Ad.
        assertEquals("Ad", ((TextView) home.bannerContainer.getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialFailureOpensThePaperFromSubCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("Type", "ENGLISH – I (LANG)");
        // The Type extra selects the subject whose papers the activity lists.
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        Ui.idle();
        // Opening row 0 starts nothing at once; the viewer intent appears only after queued work
        // has run.
        activity.openPaperAt(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Ui.idle();
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), paper.getComponent().getClassName());
        // The intent carries the row's pdfName and, as mainCat, the subject from the Type extra.
        assertEquals(activity.papers.get(0).pdfName, paper.getStringExtra("pdfName"));
        assertEquals("ENGLISH – I (LANG)", paper.getStringExtra("mainCat"));
    }
}
