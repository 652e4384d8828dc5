/*
 * Text view that takes the typeface set by its attributes and switches it to that family's bold
 * style once, in the constructor.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Bold text view of the app's row titles. */
public class MyBoldTextView extends AppCompatTextView {
    public MyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
