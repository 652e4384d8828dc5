/*
 * Keeps strokes as two parallel lists, paths and paints, where index i of one belongs to index i
 * of the other; undo and redo move a pair between these and the undone lists. Each onDraw wipes an
 * offscreen ARGB bitmap sized by onSizeChanged, replays every stroke into it and copies it to the
 * screen, so erasing affects only this view's own pixels.
 */
package com.calmetor.draw.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Drawing layer: touch draws strokes with the current options; eraser strokes clear the layer's
 * bitmap where they pass. clear() clears all, undo() undoes the last stroke, redo() redoes it.
 */
public final class DrawView extends View {
    /** Options of the next stroke; eraser makes it erase. */
    public static final class StrokeOptions {
        public int color = Color.BLACK;
        public float width = 8f;
        public int alpha = 255;
        public boolean eraser;
    }

    /**
     * Read only at ACTION_DOWN, so changing color, width or alpha affects the next stroke, never
     * one already drawn.
     */
    public StrokeOptions options = new StrokeOptions();
    /** Eraser on; kept equal to options.eraser by its caller. */
    public boolean eraser;
    /**
     * Invariant: paths and paints always have equal size; onTouchEvent, undo, redo and clear
     * change them in pairs.
     */
    public final ArrayList<Path> paths = new ArrayList<>();
    public final ArrayList<Paint> paints = new ArrayList<>();
    public final ArrayList<Path> undonePaths = new ArrayList<>();
    public final ArrayList<Paint> undonePaints = new ArrayList<>();
    public Bitmap layer;
    public Canvas layerCanvas;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        options.color = color;
    }

    public void setStrokeWidth(float width) {
        options.width = width;
    }

    /** @param alpha opacity in percent */
    public void setAlpha(int alpha) {
        // Percent to 0–255 with integer division: 100 gives 255, 50 gives 12750/100 = 127.
        options.alpha = alpha * 255 / 100;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A zero-size layout leaves the layer as it was, and before the first non-zero size it
        // stays null.
        if (width > 0 && height > 0) {
            layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer == null) {
            return;
        }
        // The layer is cleared and all strokes are redrawn on every frame, so an undone eraser
        // stroke brings back what it had cleared.
        layer.eraseColor(Color.TRANSPARENT);
        for (int i = 0; i < paths.size(); i++) {
            layerCanvas.drawPath(paths.get(i), paints.get(i));
        }
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(options.width);
            paint.setColor(options.color);
            paint.setAlpha(options.alpha);
            // CLEAR mode makes this stroke wipe the layer pixels under it instead of painting.
            if (options.eraser) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            paints.add(paint);
            // Starting a new stroke discards the redo history.
            undonePaths.clear();
            undonePaints.clear();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true for every event keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /** Clears all strokes. */
    public void clear() {
        paths.clear();
        paints.clear();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    /** Redoes the last undone stroke. */
    public void redo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            invalidate();
        }
    }

    /** Undoes the last stroke. */
    public void undo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }
}
