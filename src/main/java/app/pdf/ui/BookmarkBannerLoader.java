/*
 * Builds a banner view and places it in the bookmark fragment's banner container. BookmarkFragment
 * posts an instance to that container, so run executes later on the main thread, after
 * bannerContainer is assigned. run sizes the view through getAdSize from the container width in
 * dp, then passes it a new request.
 */
package app.pdf.ui;

import android.util.DisplayMetrics;
import android.view.Display;

import com.pelberel.thegreat.IscSolvedPapersAllStream.R;

public final class BookmarkBannerLoader implements Runnable {
    public final BookmarkFragment fragment;
    public BookmarkBannerLoader(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        e.d.b.a.a.h mAdView = new e.d.b.a.a.h(fragment.requireContext());
        mAdView.setAdUnitId(fragment.getString(R.string.Banner));
        // Clearing first keeps the new view as the container's only child if run executes again.
        fragment.bannerContainer.removeAllViews();
        fragment.bannerContainer.addView(mAdView);
        e.d.b.a.a.f_2 adSize = getAdSize(fragment.requireActivity().getWindowManager().getDefaultDisplay());
        e.d.b.a.a.e_2 adRequest = new e.d.b.a.a.e_2(new e.d.b.a.a.e_2.a());
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);
    }

    // adaptive banner size: container width (or screen width if not laid out yet) in dp
    private e.d.b.a.a.f_2 getAdSize(Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = (float) fragment.bannerContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        // Example: a 1080 px container at density 2.75 gives 392.7, which the cast truncates to
        // 392.
        int adWidth = (int) (adWidthPixels / density);
        return e.d.b.a.a.f_2.a(fragment.requireContext(), adWidth);
    }
}
