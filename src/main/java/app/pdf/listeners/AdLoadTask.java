/*
 * Builds a view of type h for the activity's adContainer and sizes it from the container's width
 * in density-independent units. It then passes an e_2 built from a fresh e_2.a builder to the
 * view's a method.
 */
package app.pdf.listeners;

import android.util.DisplayMetrics;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.SubCategoryActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class AdLoadTask implements Runnable {

    public final SubCategoryActivity activity;

    public AdLoadTask(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        e.d.b.a.a.h adView = new e.d.b.a.a.h(activity);
        adView.setAdUnitId(activity.getString(R.string.Banner));
        // Clearing the container first means repeated runs never stack a second view in it.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float density = displayMetrics.density;
        int outerWidth = (int) activity.adContainer.getWidth();
        // getWidth is 0 before the container is laid out, so the screen width stands in. For
        // example, 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392.
        float widthPixels = outerWidth == 0 ? displayMetrics.widthPixels : outerWidth;
        int adWidth = (int) (widthPixels / density);

        e.d.b.a.a.f_2 adSize = e.d.b.a.a.f_2.a(activity, adWidth);
        adView.setAdSize(adSize);
        e.d.b.a.a.e_2.a adRequestBuider = new e.d.b.a.a.e_2.a();
        e.d.b.a.a.e_2 adRequest = new e.d.b.a.a.e_2(adRequestBuider);
        adView.a(adRequest);
    }

}
