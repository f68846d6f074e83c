/*
 * Draws a horizontal bar from the left edge whose width is a percentage of the view width, filled
 * with one colour. The colour comes from the styleable XML attribute or from setProgressColor.
 * setProgress clamps and stores the percentage, and onDraw turns it into a rectangle.
 */
package com.gartedor.easyandroid.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import res.Styleable;

/**
 * 横向进度条
 */

public class LineProgressView extends View {

    public Paint paint;
    /*
    * 百分比进度，如 1 表示 1%
    * */
    public float progress;

    /**
     * The field initialiser runs before init, so this value is the fallback whenever the XML
     * attribute is absent.
     */
    public int progressColor = 0xffffffff;

    public LineProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public LineProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LineProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.LineProgressView);
            progressColor = ta.getColor(Styleable.LineProgressView_progressColor, progressColor);
            // The TypedArray is recycled right after reading, so the shared array is not held.
            ta.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(progressColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a width of 400 and a progress of 25 give a bar from x=0 to x=100 at full
        // height.
        canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), paint);
    }

    public void setProgress(float progress) {
        // An equal value returns early. Other values are clamped into 0..100, so for example 150
        // stores 100 and -5 stores 0.
        if (this.progress == progress) {
            return;
        }
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        if (this.progressColor == color) {
            return;
        }
        this.progressColor = color;
        // paint was created in init by every constructor, so it is non-null here.
        paint.setColor(color);
        invalidate();
    }
}
