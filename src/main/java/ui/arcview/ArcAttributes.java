/*
 * Reads arc settings for a view from its XML attributes and theme: the arc height as a dimension
 * with a 10 dp default, convexity from an int, and the background drawable.
 */
package ui.arcview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ArcAttributes {

    public float arcHeight;
    public float arcOffset;
    public boolean convex = true;
    public Drawable background = new ColorDrawable(Color.WHITE);

    public ArcAttributes(Context context, AttributeSet attrs) {
        // The default style attribute and resource are both 0, so only attrs and the theme supply
        // values.
        TypedArray arlayout = context.obtainStyledAttributes(attrs, ArcAttrIds.styleableAttrs, 0, 0);

        // indices refer to ArcAttrIds.styleableAttrs
        arcHeight = arlayout.getDimension(1,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        // convex is true only when index 0 is 0 or not set; any other value makes it false.
        convex = (arlayout.getInt(0, 0) == 0);

        TypedArray navigationArlayout = context.obtainStyledAttributes(attrs, new int[]{
            android.R.attr.background,
            android.R.attr.layout_gravity,
        });
        background = navigationArlayout.getDrawable(0);
        navigationArlayout.recycle();
        arlayout.recycle();
    }
}
