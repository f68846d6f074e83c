package com.mivelia.qianji.watchand.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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
    private int progressColor = -16777216;
    public int bgColor = -3355444;
    public Paint paint = null;
    public int roundCorner = 0;
    @Keep
    private float progress = 0.0f;
    public ObjectAnimator animator;
    public Path path;

    public LinearProgressView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(context, attributeSet);
    }

    public LinearProgressView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        readAttributes(context, attributeSet);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LinearProgressView);
            if (obtainStyledAttributes != null) {
                try {
                    this.bgColor = obtainStyledAttributes.getColor(0, this.bgColor);
                    this.progressColor = obtainStyledAttributes.getColor(2, this.progressColor);
                    this.roundCorner = obtainStyledAttributes.getDimensionPixelSize(1, this.roundCorner);
                    this.progress = obtainStyledAttributes.getFloat(3, this.progress);
                    float f = this.progress;
                    if (f < 0.0f) {
                        this.progress = 0.0f;
                    } else if (f > 1.0f) {
                        this.progress = 1.0f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally{
                    obtainStyledAttributes.recycle();
                }
            }
        }
    }

    public final void drawFrame(Canvas canvas) {
        if (this.paint == null) {
            Paint paint2 = new Paint(1);
            this.paint = paint2;
            paint2.setStyle(Paint.Style.FILL);
        }
        if (this.roundCorner > 0) {
            this.roundCorner = getHeight() / 2;
        }
        drawBar(canvas, this.bgColor, 1.0f);
        drawProgressPath(canvas, this.progressColor, this.progress);
    }

    public final void drawBar(Canvas canvas, int i, float f) {
        this.paint.setColor(i);
        if (this.roundCorner > 0) {
            float width = ((float) getWidth()) * f;
            float height = (float) getHeight();
            int i2 = this.roundCorner;
            canvas.drawRoundRect(0.0f, 0.0f, width, height, (float) i2, (float) i2, this.paint);
            return;
        }
        canvas.drawRect(0.0f, 0.0f, ((float) getWidth()) * f, (float) getHeight(), this.paint);
    }

    public final void drawProgressPath(Canvas canvas, int i, float f) {
        this.paint.setColor(i);
        if (f <= 0.0f) {
            return;
        }
        float width = ((float) getWidth()) * f;
        int height = getHeight();
        float width2 = ((float) getWidth()) - ((float) this.roundCorner);
        if (this.path == null) {
            Path path2 = new Path();
            this.path = path2;
            int i2 = this.roundCorner;
            if (i2 <= 0) {
                path2.moveTo(0.0f, 0.0f);
                this.path.lineTo(((float) getWidth()) * f, 0.0f);
                this.path.lineTo(((float) getWidth()) * f, (float) getHeight());
                this.path.lineTo(0.0f, (float) getHeight());
                this.path.lineTo(0.0f, 0.0f);
            } else {
                int i3 = height / 2;
                if (i2 == i3) {
                    if (width <= ((float) i2)) {
                        float f3 = (float) height;
                        RectF rectF = new RectF(0.0f, 0.0f, f3, f3);
                        float degrees = (float) Math.toDegrees(Math.atan((double) ((((float) this.roundCorner) - width) / ((float) i3))));
                        this.path.arcTo(rectF, degrees + 90.0f, (90.0f - degrees) * 2.0f, true);
                    } else if (width >= width2) {
                        float f4 = (float) height;
                        RectF rectF2 = new RectF(0.0f, 0.0f, f4, f4);
                        this.path.arcTo(rectF2, 90.0f, 180.0f, true);
                        this.path.lineTo(width2, (float) 0);
                        this.path.lineTo(width2, (float) height);
                        this.path.lineTo((float) this.roundCorner, (float) height);
                    } else if (width > ((float) this.roundCorner)) {
                        float f5 = (float) height;
                        RectF rectF3 = new RectF(0.0f, 0.0f, f5, f5);
                        this.path.arcTo(rectF3, 90.0f, 180.0f, true);
                        this.path.lineTo(width, (float) 0);
                        this.path.lineTo(width, (float) height);
                        this.path.lineTo(width - ((float) this.roundCorner), (float) height);
                    }
                }
            }
            this.path.close();
        }
        if (width >= width2) {
            float f6 = width2 - (((float) getWidth()) - width);
            float f7 = (float) this.roundCorner;
            canvas.drawCircle(f6, f7, f7, this.paint);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        resetPath();
        super.onSizeChanged(i, i2, i3, i4);
    }

    public final void resetPath() {
        this.path = null;
    }

    public final void cancelAnimation() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public void setBgColor(int i) {
        this.bgColor = i;
        resetPath();
        invalidate();
    }

    public int getRoundCorner() {
        return this.roundCorner;
    }

    public void setRoundCorner(int i) {
        this.roundCorner = i;
    }

    public void setProgressColor(int i) {
        this.progressColor = i;
        Paint paint2 = this.paint;
        if (paint2 != null) {
            paint2.setColor(i);
        }
        invalidate();
    }

    @Keep
    public void setProgress(float f) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        this.progress = f;
        resetPath();
        invalidate();
    }

    public void setProgressWithAnim(float f) {
        setProgressWithAnim(f, 1500L);
    }

    public void setProgressWithAnim(float f, long j) {
        setProgressWithAnim(f, j, new LinearInterpolator());
    }

    public void setProgressWithAnim(float f, long j, Interpolator interpolator) {
        cancelAnimation();
        this.animator = ObjectAnimator.ofFloat(this, "progress", this.progress, f);
        this.animator.setDuration(j);
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }
        this.animator.setInterpolator(interpolator);
        this.animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
