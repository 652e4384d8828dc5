/*
 * Outline provider that sets a view's outline to the held ArcNavigationView's arcPath, but only
 * while that path is convex.
 */
package ui.arcview;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.rom4ek.arcnavigationview.ArcNavigationView;

public class ArcOutlineProvider extends ViewOutlineProvider {

    public final ArcNavigationView navigationView;

    public ArcOutlineProvider(ArcNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // setConvexPath throws for non-convex paths on older Android releases, so such paths are
        // skipped.
        if (navigationView.arcPath.isConvex()) {
            outline.setConvexPath(navigationView.arcPath);
        }
    }
}
