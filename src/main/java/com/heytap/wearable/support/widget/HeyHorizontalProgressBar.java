/*
 * Draws either a continuous rounded track with a filled part in proportion to progress/max
 * (barType 0), or a row of at most 10 rounded segments with the first `progress` segments filled
 * (barType 1). Values come from XML attributes in the constructor or from the setters, which
 * enforce ranges. onMeasure fixes the height to barHeight and caches both sizes, and onDraw lays
 * out its rectangles from those sizes.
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

import resources.DimenIds;
import resources.StyleableIds;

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

    /**
     * Not read from attributes, so it starts at 0 until setMin is called.
     */
    public int min;

    public int barType;

    public int measuredWidth;

    public int measuredHeight;

    public HeyHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HeyHorizontalProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeyHorizontalProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Without attributes the fields keep Java defaults: max 0, progress 0 and transparent
        // colors.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.HeyHorizontalProgressBar, defStyleAttr, 0);
            this.backgroundColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_backgroundBarColor, Color.parseColor("#FFFFFFFF"));
            this.progressColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_progressBarColor, Color.parseColor("#4C65FF"));
            this.max = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_maxProgress, 10);
            this.progress = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_curProgress, 0);
            this.barType = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_progressBarType, 0);
            obtainStyledAttributes.recycle();
        }
        this.context = context;
        initPaints(context);
    }

    /**
     * Runs from initPaints and from setBarType. For segmented bars it caps max at 10 and progress
     * at max.
     */
    private void setHeight(Context context) {
        // Segmented bars show at most 10 segments
        if (this.barType == 1) {
            if (this.max > 10) {
                this.max = 10;
            }
            if (this.progress > this.max) {
                this.progress = this.max;
            }
        }
        this.barHeight = (int) context.getResources().getDimension(DimenIds.hey_horizontal_normal_progress_bar_height_def);
    }

    public final void initPaints(Context context) {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setStrokeWidth((float) this.barHeight);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.progressPaint = new Paint();
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setStrokeWidth((float) this.barHeight);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
        this.rect = new RectF();
        setHeight(context);
    }

    /**
     * Types 0 and 1 share the segment width dimension; any other type read from attributes uses
     * 168 px.
     */
    private int getWidthByType() {
        if (this.barType != 0 && this.barType != 1) {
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
        if (this.barType != 0) {
            if (this.barType == 1) {
                int width = this.measuredWidth - getPaddingStart() - getPaddingEnd();
                // Nine 10 px gaps between ten segments. Example: a width of 200 and max 10 give
                // (200 - 90) / 10 = 11 px per segment.
                float segmentWidth = (float) (width - ((this.max - 1) * 10)) / this.max;
                this.rect.left = (float) getPaddingStart();
                // The track is centred vertically. Because onMeasure sets measuredHeight to
                // barHeight, top works out to the top padding.
                this.rect.top = ((float) (this.measuredHeight - this.barHeight)) / 2.0f + getPaddingTop();
                this.rect.right = 0.0f;
                this.rect.bottom = this.rect.top + this.barHeight;
                for (int segment = 0; segment < this.max; segment++) {
                    if (segment > 0) {
                        this.rect.left = this.rect.right + 10.0f;
                    }
                    this.rect.right = this.rect.left + segmentWidth;
                    // Segments with an index below progress use the progress paint. Example:
                    // progress 3 fills segments 0, 1 and 2.
                    canvas.drawRoundRect(this.rect, 10.0f, 10.0f, segment < this.progress ? this.progressPaint : this.backgroundPaint);
                }
            }
            return;
        }
        // Example: progress 5, max 10, width 200 and no padding give a fraction of 0.5 and a
        // filled right edge at 100.
        float fraction = ((float) this.progress) / this.max;
        float progressRight = (this.measuredWidth - getPaddingStart() - getPaddingEnd()) * fraction + getPaddingStart();
        this.rect.left = (float) getPaddingStart();
        this.rect.top = ((float) (this.measuredHeight - this.barHeight)) / 2.0f + getPaddingTop();
        this.rect.right = ((float) this.measuredWidth) - ((float) getPaddingEnd());
        this.rect.bottom = this.rect.top + this.barHeight;
        // The full-width background is drawn first, then the same rect is shortened and the filled
        // part is drawn over it.
        canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.backgroundPaint);
        this.rect.right = progressRight;
        canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Example in AT_MOST mode: a preferred width of 150 offered 300 yields 150; offered 100 it
        // yields 100.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST: the preferred width is used up to the offered size; EXACTLY and UNSPECIFIED keep
        // the given size.
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(getWidthByType(), size);
        } else if (!(mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.EXACTLY)) {
            size = 168;
        }
        this.measuredWidth = size;
        // The height spec is ignored; the height is always barHeight.
        this.measuredHeight = this.barHeight;
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    public void setBarType(int barType) {
        // Only types 0 and 1 are accepted. Switching to 1 re-clamps max and progress through
        // setHeight.
        if (barType == 0 || barType == 1) {
            if (this.barType != barType) {
                this.barType = barType;
                setHeight(this.context);
            }
        }
    }

    public void setMax(int max) {
        if (max < 0) {
            return;
        }
        // Negative values are ignored, and segmented bars cap max at 10. The current progress is
        // not re-clamped against the new max.
        if (this.barType != 1 || max <= 10) {
            this.max = max;
        } else {
            this.max = 10;
        }
    }

    public void setMin(int min) {
        if (min < 0) {
            return;
        }
        if (this.barType != 1 || min >= 0) {
            this.min = min;
        } else {
            this.min = 0;
        }
    }

    public void setProgress(int progress) {
        // Values below 0, below min, above max or equal to the current progress are ignored
        // silently. The bar redraws only on a real change.
        if (progress >= 0 && progress <= this.max && progress != this.progress && progress >= this.min) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * Neither colour setter invalidates, so the new colour shows on the next draw.
     */
    public void setProgressBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundPaint.setColor(color);
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        this.progressPaint.setColor(color);
    }
}
