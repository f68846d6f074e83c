/*
 * Draws a horizontal rule beside or through a TextView's text, either as two side segments filling
 * the space left and right of the text or as a strike over the text's first line. Thickness,
 * color, margin and mode come from XML attributes in initAttributes and from the public setters,
 * which keep the shared Paint in step and call invalidate. onDraw lets TextView render the text,
 * clamps the thickness to the content height and then chooses between drawLineThroughText and
 * drawMiddleLine. Each of these draws a stroked line for thickness 1 and filled rectangles
 * otherwise.
 */
package com.gartedor.easyandroid.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import k5.LineProgressAttrs;

public class MiddleLineTextView extends TextView {

    public Paint paint;

    public boolean drawLine = true;

    @ColorInt
    public int lineColor = 0x08000000;

    /**
     * Thickness in pixels, where exactly 1 selects drawLine and anything larger selects drawRect.
     */
    public int lineWidth = dpToPx(1);

    /**
     * Gap in pixels between the text and each side segment, subtracted twice in drawMiddleLine.
     */
    public int lineTextMargin = dpToPx(5);

    public boolean lineThroughText = false;

    public MiddleLineTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MiddleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MiddleLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @SuppressWarnings("ResourceAsColor")
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Each attribute falls back to the field's current default, except lineThroughText,
            // which falls back to false.
            TypedArray arr = context.obtainStyledAttributes(attrs, LineProgressAttrs.MiddleLineTextView);
            if (arr != null) {
                lineColor = arr.getColor(LineProgressAttrs.MiddleLineTextView_middle_lineColor, lineColor);
                lineWidth = arr.getDimensionPixelSize(LineProgressAttrs.MiddleLineTextView_middle_lineWidth, lineWidth);
                lineTextMargin = arr.getDimensionPixelSize(LineProgressAttrs.MiddleLineTextView_middle_lineTextMargin, lineTextMargin);
                lineThroughText = arr.getBoolean(LineProgressAttrs.MiddleLineTextView_middle_lineThroughText, false);

                arr.recycle();
            }
        }

        // Built only after the attributes are read so it carries the final color and thickness,
        // and created even without attributes because the setters and draw methods use it
        // unconditionally.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first, so in through-text mode the line is painted on top of it.
        super.onDraw(canvas);

        if (!drawLine) {
            return;
        }

        clampLineWidth();

        if (lineThroughText) {
            drawLineThroughText(canvas);
            return;
        }

        drawMiddleLine(canvas);
    }

    public final void clampLineWidth() {
        // Caps thickness at the content height, e.g. height 40 with 10px top and bottom padding
        // allows at most 20, and writes the result back to the field.
        int maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        lineWidth = Math.min(maxHeight, lineWidth);
    }

    public final void drawMiddleLine(Canvas canvas) {
        if (lineWidth <= 0) {
            return;
        }
        Layout lay = getLayout();
        if (lay == null || getText() == null) {
            return;
        }
        // Only the first layout line is measured, so the segments are sized for single-line text.
        int width = (int) lay.getLineWidth(0);
        int paddingHorizontal = lineTextMargin * 2;
        // This local is the length of each side segment and shadows the thickness field: width
        // 300, text 100 and margin 5 give (300 - 100 - 10) / 2 = 95px per side, and zero or less
        // draws nothing.
        int lineWidth = (getWidth() - width - paddingHorizontal) / 2;
        if (lineWidth <= 0) {
            return;
        }

        if (this.lineWidth == 1) {
            drawLineSides(canvas, lineWidth);
        } else {
            drawRectSides(canvas, lineWidth);
        }
    }

    public final void drawLineThroughText(Canvas canvas) {
        Layout lay = getLayout();
        if (lay == null || getText() == null) {
            return;
        }
        int width = (int) lay.getLineWidth(0);
        // The strike runs from the left padding across the first line's width at half the view
        // height; with thickness 4 and height 40 the rectangle spans 18 to 22.
        if (lineWidth == 1) {
            canvas.drawLine(getPaddingLeft(), getHeight() / 2,
                    getPaddingLeft() + width, getHeight() / 2, paint);
        } else {
            int top = (getHeight() - lineWidth) / 2;
            int bottom = top + lineWidth;
            canvas.drawRect(getPaddingLeft(), top,
                    getPaddingLeft() + width, bottom, paint);
        }
    }

    public final void drawRectSides(Canvas canvas, int lineWidth) {
        // The this. prefix picks the thickness while the parameter is the segment length, and the
        // segments are anchored to the left and right padding edges.
        int top = (getHeight() - this.lineWidth) / 2;
        int bottom = top + this.lineWidth;
        // left
        canvas.drawRect(getPaddingLeft(), top,
                getPaddingLeft() + lineWidth, bottom, paint);

        // right
        canvas.drawRect(getWidth() - getPaddingRight() - lineWidth, top,
                getWidth() - getPaddingRight(), bottom, paint);
    }

    public final void drawLineSides(Canvas canvas, int lineWidth) {
        // left
        canvas.drawLine(getPaddingLeft(), getHeight() / 2,
                getPaddingLeft() + lineWidth, getHeight() / 2, paint);

        // right
        canvas.drawLine(getWidth() - getPaddingRight() - lineWidth, getHeight() / 2,
                getWidth() - getPaddingRight(), getHeight() / 2, paint);
    }

    public final int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    ///////////////////////////////////////////////////////////////

    public void setDrawLine(boolean visible) {
        this.drawLine = visible;
        invalidate();
    }

    public void setLineThroughText(boolean lineThroughText) {
        this.lineThroughText = lineThroughText;
        invalidate();
    }

    /**
     * @param widthInPixel integer in pixel
     */
    public void setLineWidthInPixel(int widthInPixel) {
        // Stroke width is updated as well, because single-pixel lines are drawn with drawLine,
        // which uses it.
        this.lineWidth = widthInPixel;
        paint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setLineTextMargin(int margin) {
        // Only drawMiddleLine reads the margin, so no paint change is needed before redrawing.
        this.lineTextMargin = margin;

        invalidate();
    }

    public void setLineColor(@ColorInt int color) {
        this.lineColor = color;

        paint.setColor(lineColor);
        invalidate();
    }

    /**
     * Sets everything except the margin in one pass and invalidates once.
     */
    public void setParams(boolean drawLine, boolean lineThroughText, int widthInPixel, @ColorInt int color) {
        this.drawLine = drawLine;
        this.lineThroughText = lineThroughText;
        this.lineWidth = widthInPixel;
        this.lineColor = color;

        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        invalidate();
    }
}
