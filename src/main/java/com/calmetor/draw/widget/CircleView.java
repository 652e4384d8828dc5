/*
 * Draws a filled circle centred in its canvas, using one Paint and a radius field. The setters
 * that call invalidate() make onDraw run again with the new values.
 */
package com.calmetor.draw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class CircleView extends View {
    public Paint paint;
    public float radius = 8.0f;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = (float) canvas.getWidth() / 2;
        float y = (float) canvas.getHeight() / 2;
        // The field is halved here, so it acts as the diameter: the default 8 gives a circle of
        // radius 4.
        canvas.drawCircle(x, y, this.radius / ((float) 2), this.paint);
    }

    /**
     * Integer maths maps a 0 to 100 percentage onto 0 to 255 and truncates, so 50 gives 50*255/100
     * = 127.
     */
    public final void setAlpha(int alpha) {
        // alpha is given as a percentage
        this.paint.setAlpha((alpha * 255) / 100);
        invalidate();
    }

    public final void setCircleRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public final float getRadius() {
        return this.radius;
    }

    /**
     * Unlike setCircleRadius, this does not call invalidate(), so the new value shows only when
     * the view next draws for another reason.
     */
    public final void setRadius(float f) {
        this.radius = f;
    }
}
