/*
 * Runnable that replaces whatever the list activity's frameLayout holds with a new e.d.b.a.a.h
 * view. It sets the view's unit id from the Banner string, sizes it from the layout width in dp,
 * and passes it a freshly built request.
 */
package app.pdf.listeners;

import android.util.DisplayMetrics;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

import java.util.Objects;

// make a banner ad in a runnable
public final class MainBannerAdRunnable implements Runnable {
    /**
     * the list activity
     */
    public final MainList activity;

    /**
     * @param nvalue the list activity
     */
    public MainBannerAdRunnable(final MainList nvalue) {
        this.activity = nvalue;
    }

    @Override
    public void run() {
        final MainList activity = this.activity;
        int initialIndex = MainList.INITIAL_INDEX;
        Objects.requireNonNull(activity);
        e.d.b.a.a.h adView = new e.d.b.a.a.h(activity);
        adView.setAdUnitId(activity.getString(R.string.Banner));
        // Clearing first means repeated runs leave one view in the layout, not several.
        activity.frameLayout.removeAllViews();
        activity.frameLayout.addView(adView);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        final float density = outMetrics.density;
        float adWidthPixels = activity.frameLayout.getWidth();
        // getWidth is 0 before the layout has been measured, so the full screen width in pixels
        // stands in.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels divided by density, truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        e.d.b.a.a.f_2 adSize = e.d.b.a.a.f_2.a(activity, adWidth);
        adView.setAdSize(adSize);
        e.d.b.a.a.e_2.a builder = new e.d.b.a.a.e_2.a();
        e.d.b.a.a.e_2 adRequest = new e.d.b.a.a.e_2(builder);
        adView.a(adRequest);
    }
}
