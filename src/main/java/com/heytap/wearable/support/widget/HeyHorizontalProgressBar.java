package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import resources.DimenIds;
import resources.StyleableIds;

/**
 * Horizontal bar drawn either as one continuous bar (type 0) or as equal segments (type 1).
 */
public class HeyHorizontalProgressBar extends View {

    public int barHeight;

    public Paint backgroundPaint;

    public Paint progressPaint;

    public Context context;

    public RectF rect;

    public int progress;

    public int backgroundColor;

    public int progressColor;

    public int max;

    public int min;

    public int barType;

    public int measuredWidth;

    public int measuredHeight;

    public HeyHorizontalProgressBar(Context context2) {
        this(context2, null);
    }

    public HeyHorizontalProgressBar(Context context2, AttributeSet attributeSet) {
        this(context2, attributeSet, 0);
    }

    public HeyHorizontalProgressBar(Context context2, AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
        // Without attributes the colors stay 0 and max stays 0 until set.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, StyleableIds.HeyHorizontalProgressBar, i, 0);
            this.backgroundColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_backgroundBarColor, Color.parseColor("#FFFFFFFF"));
            this.progressColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_progressBarColor, Color.parseColor("#4C65FF"));
            this.max = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_maxProgress, 10);
            this.progress = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_curProgress, 0);
            this.barType = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_progressBarType, 0);
            obtainStyledAttributes.recycle();
        }
        this.context = context2;
        initPaints(context2);
    }

    private void setHeight(Context context2) {
        // Segmented bars show at most 10 segments
        if (this.barType == 1) {
            if (this.max > 10) {
                this.max = 10;
            }
            if (this.progress > this.max) {
                this.progress = this.max;
            }
        }
        this.barHeight = (int) context2.getResources().getDimension(DimenIds.hey_horizontal_normal_progress_bar_height_def);
    }

    public final void initPaints(Context context2) {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        // barHeight is still 0 here because setHeight runs afterwards; fill style ignores stroke
        // width anyway.
        this.backgroundPaint.setStrokeWidth((float) this.barHeight);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.progressPaint = new Paint();
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setStrokeWidth((float) this.barHeight);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
        this.rect = new RectF();
        setHeight(context2);
    }

    private int getWidthByType() {
        int i = this.barType;
        // Only types 0 and 1 use the dimension; any other type falls back to 168 px.
        if (i != 0 && i != 1) {
            return 168;
        }
        return (int) this.context.getResources().getDimension(DimenIds.hey_horizontal_segment_progress_bar_width_def);
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i2 = this.barType;
        if (i2 != 0) {
            if (i2 == 1) {
                // Segment width leaves 10 px gaps, e.g. 200 px with 10 segments gives (200 - 90) /
                // 10 = 11 px each.
                int i = this.measuredWidth - getPaddingStart() - getPaddingEnd();
                int i3 = this.max;
                float f3 = (float) (i - ((i3 - 1) * 10)) / i3;
                this.rect.left = (float) getPaddingStart();
                this.rect.top = ((float) (this.measuredHeight - this.barHeight)) / 2.0f + getPaddingTop();
                this.rect.right = 0.0f;
                RectF rectF = this.rect;
                rectF.bottom = rectF.top + ((float) this.barHeight);
                for (int i4 = 0; i4 < this.max; i4++) {
                    if (i4 > 0) {
                        this.rect.left = this.rect.right + 10.0f;
                    }
                    this.rect.right = this.rect.left + f3;
                    // Segments with index below progress are drawn in the progress color.
                    canvas.drawRoundRect(this.rect, 10.0f, 10.0f, i4 < this.progress ? this.progressPaint : this.backgroundPaint);
                }
            }
            return;
        }
        // Fill fraction runs from 0, not from min, e.g. progress 5 of max 10 fills half.
        float f4 = ((float) this.progress) / ((float) this.max);
        float progressRight = (this.measuredWidth - getPaddingStart() - getPaddingEnd()) * f4 + getPaddingStart();
        this.rect.left = (float) getPaddingStart();
        this.rect.top = ((float) (this.measuredHeight - this.barHeight)) / 2.0f + getPaddingTop();
        this.rect.right = ((float) this.measuredWidth) - ((float) getPaddingEnd());
        RectF rectF2 = this.rect;
        rectF2.bottom = rectF2.top + ((float) this.barHeight);
        canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.backgroundPaint);
        // The progress bar is drawn over the background, reusing the same rect with a shorter
        // right edge.
        this.rect.right = progressRight;
        canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.progressPaint);
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        // MIN_VALUE is AT_MOST: the preferred width is used up to the offered size; EXACTLY and
        // UNSPECIFIED keep the given size.
        if (mode == Integer.MIN_VALUE) {
            size = Math.min(getWidthByType(), size);
        } else if (!(mode == 0 || mode == 1073741824)) {
            size = 168;
        }
        this.measuredWidth = size;
        // Height is always the bar height, ignoring the height spec.
        this.measuredHeight = this.barHeight;
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    public void setBarType(int i) {
        // Only types 0 and 1 are accepted; other values leave the type unchanged.
        if (i == 0 || i == 1) {
            if (this.barType != i) {
                this.barType = i;
                setHeight(this.context);
            }
        }
    }

    public void setMax(int i) {
        // Negative values are ignored; type 1 caps max at 10.
        if (i < 0) {
            return;
        }
        if (this.barType != 1 || i <= 10) {
            this.max = i;
        } else {
            this.max = 10;
        }
    }

    public void setMin(int i) {
        if (i < 0) {
            return;
        }
        if (this.barType != 1 || i >= 0) {
            this.min = i;
        } else {
            this.min = 0;
        }
    }

    public void setProgress(int i) {
        // Values outside min..max, negative or unchanged are ignored silently, with no redraw.
        if (i >= 0 && i <= this.max && i != this.progress && i >= this.min) {
            this.progress = i;
            invalidate();
        }
    }

    public void setProgressBackgroundColor(int i) {
        // Both the stored color and the paint are updated, so the next draw uses it.
        this.backgroundColor = i;
        this.backgroundPaint.setColor(i);
    }

    public void setProgressColor(int i) {
        this.progressColor = i;
        this.progressPaint.setColor(i);
    }
}
