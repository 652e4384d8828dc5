package com.rom4ek.arcnavigationview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

import ui.arcview.ArcAttributes;
import ui.arcview.ArcOutlineProvider;

/**
 * A NavigationView whose end edge is an arc: it draws its background and children within arcPath.
 */
public class ArcNavigationView extends NavigationView {
    public final ArcAttributes attributes;
    public final Path arcPath = new Path();

    public ArcNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = new ArcAttributes(context, attrs);
        if (attributes.background == null) {
            attributes.background = getBackground();
        }
        // The background is drawn within the arc by dispatchDraw.
        setBackground(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ArcOutlineProvider(this));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float arc = attributes.arcHeight;
        arcPath.reset();
        arcPath.moveTo(0, 0);
        if (attributes.convex) {
            // The edge runs at w - arc and bulges out to w at mid-height.
            arcPath.lineTo(w - arc, 0);
            arcPath.quadTo(w + arc, h / 2f, w - arc, h);
        } else {
            // The edge runs at w and dips in to w - arc at mid-height.
            arcPath.lineTo(w, 0);
            arcPath.quadTo(w - 2 * arc, h / 2f, w, h);
        }
        arcPath.lineTo(0, h);
        arcPath.close();
        attributes.background.setBounds(0, 0, w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(arcPath);
        attributes.background.draw(canvas);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
