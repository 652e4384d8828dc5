// Stand-in for the PDF viewer (AndroidPdfViewer's PDFView): opens the document with PDFBox for its
// page count, and draws the current page as a plain sheet with its number; swiping up or down turns
// the page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.InputStream;

import e.c.a.a.j.d_2;
import e.c.a.a.j.f_2;
import e.c.a.a.m.DocumentSource;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private f_2 pageChangeListener;
    private float downY;
    public int currentPage;
    public boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getPageCount() {
        return pageCount;
    }

    // jumpTo: shows the page (kept within the document) and reports it.
    public void m(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.a(currentPage, pageCount);
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                m(dy < 0 ? currentPage + 1 : currentPage - 1, true);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.WHITE);
        if (pageCount == 0) {
            return;
        }
        paint.setColor(nightMode ? Color.WHITE : Color.BLACK);
        paint.setTextSize(getHeight() / 10f);
        canvas.drawText(String.valueOf(currentPage + 1), getWidth() / 2f, getHeight() / 2f, paint);
    }

    // Configurator: b the load-complete listener, c the page-change listener, e_4 the first page,
    // f the password, g the link handler; a() loads.
    public class b {
        private final DocumentSource source;
        public d_2 b;
        public f_2 c;
        public int e_4;
        public String f;
        public e.c.a.a.l.a g;

        public b(DocumentSource source, Object unused) {
            this.source = source;
        }

        public void a() {
            pageCount = 0;
            try (InputStream in = source.open(getContext()); PDDocument document = PDDocument.load(in, f)) {
                pageCount = document.getNumberOfPages();
            } catch (Throwable t) {
                Log.e("PDFView", "load pdf error", t);
                return;
            }
            pageChangeListener = c;
            if (b != null) {
                b.a(pageCount);
            }
            m(e_4, false);
        }
    }
}
