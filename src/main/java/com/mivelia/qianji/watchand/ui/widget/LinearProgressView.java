/*
 * Draws a horizontal progress bar: a full-width background bar in bgColor and, on top of it, a
 * fill in progressColor that covers progress times the width, with progress kept between 0 and 1.
 * Each constructor reads XML attributes through readAttributes. onDraw calls drawFrame, which
 * creates the shared Paint on first use, then draws the background with drawBar and the fill with
 * drawProgressPath. The fill Path is cached and is rebuilt only after resetPath, which a size
 * change, setProgress and setBgColor call. setProgressWithAnim drives the progress property with
 * an ObjectAnimator, which looks setProgress up by name at run time, and @Keep stops it from being
 * stripped.
 */
package com.mivelia.qianji.watchand.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;

import com.mivelia.qianji.watchand.R;

public class LinearProgressView extends View {
    @Keep
    private int progressColor = Color.BLACK;
    public int bgColor = Color.LTGRAY;
    public Paint paint = null;
    /**
     * Zero draws square corners; at draw time drawFrame replaces any positive value with half the
     * height.
     */
    public int roundCorner = 0;
    @Keep
    private float progress = 0.0f;
    /**
     * The running progress animation, kept so that it can be cancelled.
     */
    public ObjectAnimator animator;
    /**
     * Cached fill shape; null means it is rebuilt on the next draw.
     */
    public Path path;

    public LinearProgressView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        readAttributes(context, attributeSet);
    }

    /**
     * Styleable indices 0 to 3 are read as background colour, corner size, progress colour and
     * progress; an attribute that is not set keeps the field default.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LinearProgressView);
            if (obtainStyledAttributes != null) {
                try {
                    this.bgColor = obtainStyledAttributes.getColor(0, this.bgColor);
                    this.progressColor = obtainStyledAttributes.getColor(2, this.progressColor);
                    this.roundCorner = obtainStyledAttributes.getDimensionPixelSize(1, this.roundCorner);
                    this.progress = obtainStyledAttributes.getFloat(3, this.progress);
                    // Clamps into 0 to 1, so 1.4 becomes 1.0 and -0.3 becomes 0.
                    if (this.progress < 0.0f) {
                        this.progress = 0.0f;
                    } else if (this.progress > 1.0f) {
                        this.progress = 1.0f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally{
                    // Recycling in finally releases the TypedArray even when reading throws.
                    obtainStyledAttributes.recycle();
                }
            }
        }
    }

    public final void drawFrame(Canvas canvas) {
        if (this.paint == null) {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // A positive corner always becomes a pill shape: with height 40 and roundCorner 4,
        // roundCorner becomes 20. This also overrides any value given to setRoundCorner.
        if (this.roundCorner > 0) {
            this.roundCorner = getHeight() / 2;
        }
        drawBar(canvas, this.bgColor, 1.0f);
        drawProgressPath(canvas, this.progressColor, this.progress);
    }

    /**
     * Fills from the left edge to fraction times the width; drawFrame passes 1.0 to draw the whole
     * background.
     */
    public final void drawBar(Canvas canvas, int color, float fraction) {
        this.paint.setColor(color);
        if (this.roundCorner > 0) {
            float width = getWidth() * fraction;
            float height = getHeight();
            canvas.drawRoundRect(0.0f, 0.0f, width, height, this.roundCorner, this.roundCorner, this.paint);
            return;
        }
        canvas.drawRect(0.0f, 0.0f, getWidth() * fraction, getHeight(), this.paint);
    }

    public final void drawProgressPath(Canvas canvas, int color, float fraction) {
        this.paint.setColor(color);
        // The colour is set first, and a fraction of zero or less draws nothing.
        if (fraction <= 0.0f) {
            return;
        }
        float width = getWidth() * fraction;
        int height = getHeight();
        // The x where the right-hand cap begins: with width 200 and roundCorner 20 it is 180.
        float rightArcStart = getWidth() - this.roundCorner;
        // The path depends on the sizes at the time it is built, so it stays cached until
        // resetPath clears it.
        if (this.path == null) {
            this.path = new Path();
            if (this.roundCorner <= 0) {
                this.path.moveTo(0.0f, 0.0f);
                this.path.lineTo(getWidth() * fraction, 0.0f);
                this.path.lineTo(getWidth() * fraction, getHeight());
                this.path.lineTo(0.0f, getHeight());
                this.path.lineTo(0.0f, 0.0f);
            } else {
                int halfHeight = height / 2;
                // drawFrame has just set roundCorner to getHeight()/2, so this holds on every
                // onDraw; otherwise the path stays empty.
                if (this.roundCorner == halfHeight) {
                    RectF leftArc = new RectF(0.0f, 0.0f, height, height);
                    // A fill narrower than the cap is a chord of the left circle: with height 40,
                    // radius 20 and fill 10, atan(10/20) is about 26.6 degrees, so the arc starts
                    // at 116.6 degrees and sweeps about 126.9.
                    if (width <= this.roundCorner) {
                        float degrees = (float) Math.toDegrees(Math.atan((this.roundCorner - width) / halfHeight));
                        this.path.arcTo(leftArc, degrees + 90.0f, (90.0f - degrees) * 2.0f, true);
                    } else if (width >= rightArcStart) {
                        this.path.arcTo(leftArc, 90.0f, 180.0f, true);
                        this.path.lineTo(rightArcStart, 0);
                        this.path.lineTo(rightArcStart, height);
                        this.path.lineTo(this.roundCorner, height);
                    } else if (width > this.roundCorner) {
                        this.path.arcTo(leftArc, 90.0f, 180.0f, true);
                        this.path.lineTo(width, 0);
                        this.path.lineTo(width, height);
                        this.path.lineTo(width - this.roundCorner, height);
                    }
                }
            }
            // Closing joins the last point back to the start, which turns the chord case into a
            // filled segment.
            this.path.close();
        }
        // Once the fill reaches rightArcStart, a circle with radius roundCorner centred at fill
        // minus roundCorner rounds the right end: for width 200, fill 190 and radius 20 the centre
        // x is 170.
        if (width >= rightArcStart) {
            canvas.drawCircle(rightArcStart - (getWidth() - width), this.roundCorner, this.roundCorner, this.paint);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The cached path was built for the old size, so it is dropped.
        resetPath();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void resetPath() {
        this.path = null;
    }

    public final void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        resetPath();
        invalidate();
    }

    public int getRoundCorner() {
        return this.roundCorner;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        if (this.paint != null) {
            this.paint.setColor(color);
        }
        invalidate();
    }

    /**
     * Target of the animator's progress property; it clamps the value, so -0.2 becomes 0, then
     * rebuilds the path and redraws.
     */
    @Keep
    public void setProgress(float progress) {
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.progress = progress;
        resetPath();
        invalidate();
    }

    public void setProgressWithAnim(float progress) {
        // Defaults to 1500 ms with a linear interpolator.
        setProgressWithAnim(progress, 1500L);
    }

    public void setProgressWithAnim(float progress, long duration) {
        setProgressWithAnim(progress, duration, new LinearInterpolator());
    }

    public void setProgressWithAnim(float progress, long duration, Interpolator interpolator) {
        // Cancelling first stops two animators from driving progress together; the new one starts
        // from the current progress.
        cancelAnimation();
        this.animator = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        this.animator.setDuration(duration);
        // A null interpolator falls back to deceleration; the shorter overloads always pass a
        // LinearInterpolator.
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }
        this.animator.setInterpolator(interpolator);
        this.animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the animation so it stops calling setProgress once the view is detached.
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
