/*
 * Draws the theme's list divider after each visible child of a RecyclerView: below each item in a
 * vertical list, or to its right in a horizontal one. getItemOffsets reserves a gap the size of
 * the divider after every item, and onDraw paints the divider at the child's edge. Both branch on
 * the same orientation value, so they stay in step.
 */
package app.bookmark.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These attributes are read from the theme, and index 0 of the resulting TypedArray is
     * listDivider.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;

    // 0 = horizontal list, 1 = vertical list
    public int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled before orientation is checked, so an invalid value still
        // frees it before the exception.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            // The divider spans the list's width inside its left and right padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            // Only currently attached children are decorated, so items scrolled out of view draw
            // nothing.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts just past the child's bottom margin. A child ending at y=200 with an 8px
                // margin and a 2px-high divider gets a divider from y=208 to y=210.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors the vertical case with right edges and intrinsic width. A child ending
                // at x=300 with no margin and a 1px-wide divider gets a divider from x=300 to
                // x=301.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            // Every item, including the last, gets space below it equal to the divider's intrinsic
            // height.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

}
