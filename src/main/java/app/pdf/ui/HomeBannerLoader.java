/*
 * Does the same banner setup for HomeFragment, which posts it to its banner container at the start
 * of onViewCreated. run creates the view from the fragment's context and swaps it into the
 * container. It then sets the unit id from the Banner string and the width-derived size, and
 * passes the view a fresh request.
 */
package app.pdf.ui;

import android.util.DisplayMetrics;
import android.view.Display;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class HomeBannerLoader implements Runnable {
    public final HomeFragment fragment;
    public HomeBannerLoader(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        e.d.b.a.a.h mAdView = new e.d.b.a.a.h(fragment.requireContext());
        mAdView.setAdUnitId(fragment.getString(R.string.Banner));
        fragment.bannerContainer.removeAllViews();
        fragment.bannerContainer.addView(mAdView);
        e.d.b.a.a.f_2 adSize = getAdSize(fragment.requireActivity().getWindowManager().getDefaultDisplay());
        e.d.b.a.a.e_2 adRequest = new e.d.b.a.a.e_2(new e.d.b.a.a.e_2.a());
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);
    }
    // adaptive banner size: container width (or screen width if not laid out yet) in dp
    private e.d.b.a.a.f_2 getAdSize(Display display){
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = (float) fragment.bannerContainer.getWidth();
        // A width of 0 means the container has no layout yet; example: 720 screen pixels at
        // density 2.0 give 360.
        if(adWidthPixels == 0){
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels/density);
        return e.d.b.a.a.f_2.a(fragment.requireContext(), adWidth);
    }

}
