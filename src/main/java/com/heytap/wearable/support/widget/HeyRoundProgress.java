/*
 * Circular progress view that draws a base circle in roundColor and then a progress arc in
 * progressColor over it, both sized from the view's width. Attributes supply the colours, stroke
 * widths, max, style and start angle. setProgress and setMax keep progress within 0..max. Style 0
 * draws a ring with an open arc; style 1 draws a filled disc with a pie wedge drawn from the
 * centre.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import resources.StyleableIds;

public class HeyRoundProgress extends View {
    public int max;
    public Paint paint;
    public int progress;
    public int progressColor;
    public float progressWidth;
    public int roundColor;
    public float roundWidth;
    public int startAngle;
    public int style;

    public HeyRoundProgress(Context ctx) {
        this(ctx, null);
    }

    public HeyRoundProgress(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public HeyRoundProgress(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.paint = new Paint();
        TypedArray attrArray = ctx.obtainStyledAttributes(attrs, StyleableIds.HeyRoundProgress);
        this.roundColor = attrArray.getColor(StyleableIds.HeyRoundProgress_srp_roundColor, Color.RED);
        this.roundWidth = attrArray.getDimension(StyleableIds.HeyRoundProgress_srp_roundWidth, 21.0f);
        this.progressColor = attrArray.getColor(StyleableIds.HeyRoundProgress_srp_progressColor, Color.GREEN);
        // When this attribute is absent, the progress stroke takes the ring's width.
        this.progressWidth = attrArray.getDimension(StyleableIds.HeyRoundProgress_srp_progressWidth, this.roundWidth);
        this.max = attrArray.getInteger(StyleableIds.HeyRoundProgress_srp_max, 100);
        this.style = attrArray.getInt(StyleableIds.HeyRoundProgress_srp_style, 0);
        // Canvas angles run clockwise from the 3 o'clock position, so the default of 90 starts the
        // arc at the bottom.
        this.startAngle = attrArray.getInt(StyleableIds.HeyRoundProgress_srp_startAngle, 90);
        attrArray.recycle();
    }

    /**
     * synchronized pairs this with the setters, which may run on another thread because
     * setProgress redraws through postInvalidate.
     */
    public synchronized int getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        float fCenter = (float) center;
        // The radius is pulled in by half the stroke so the stroke stays inside the view. Width
        // 200 and roundWidth 20 give centre 100, radius 90 and an oval from 10 to 190.
        int radius = (int) (fCenter - (this.roundWidth / 2.0f));
        this.paint.setStrokeWidth(this.roundWidth);
        this.paint.setColor(this.roundColor);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
        int circleStyle = this.style;
        // Any style other than 0 or 1 leaves the paint's style as it was (FILL on a new Paint) and
        // draws no arc below.
        if (circleStyle != 0) {
            if (circleStyle == 1) {
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
        } else {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawCircle(fCenter, fCenter, (float) radius, this.paint);
        this.paint.setStrokeWidth(this.progressWidth);
        this.paint.setColor(this.progressColor);
        float start = (float) (center - radius);
        RectF oval = new RectF(start, start, (float) (center + radius), (float) (center + radius));
        // Integer math; for example progress 25 of max 100 gives 90 degrees. A max of 0 gives no
        // arc.
        int angle = this.max > 0 ? (this.progress * 360) / this.max : 0;
        int arcStyle = this.style;
        if (arcStyle != 0) {
            if (arcStyle == 1) {
                canvas.drawArc(oval, (float) this.startAngle, (float) angle, true, this.paint);
            }
            return;
        }
        canvas.drawArc(oval, (float) this.startAngle, (float) angle, false, this.paint);
    }

    /**
     * Zero is accepted; onDraw then draws no arc.
     */
    public synchronized void setMax(int max) {
        if (max >= 0) {
            this.max = max;
        } else {
            throw new IllegalArgumentException("max not less than 0");
        }
    }

    public synchronized void setProgress(int progress) {
        if (progress >= 0) {
            int maxValue = this.max;
            if (progress > maxValue) {
                // Values above max are clamped to max; negative values throw instead.
                progress = maxValue;
            }
            this.progress = progress;
            postInvalidate();
        } else {
            throw new IllegalArgumentException("progress not less than 0");
        }
    }
}
