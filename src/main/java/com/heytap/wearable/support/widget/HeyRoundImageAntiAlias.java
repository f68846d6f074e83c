/*
 * Image view that shows its picture as an oval in one of two modes, chosen by useClip. In clip
 * mode the normal ImageView drawing runs and an oval outline clips it. Otherwise onDraw paints the
 * image through a BitmapShader into a rounded rectangle that onSizeChanged builds, inset by
 * padding. setUseClip and setImageDrawable switch between the modes, and each shader path calls
 * initPaint before drawing.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import resources.StyleableIds;

public class HeyRoundImageAntiAlias extends ImageView {

    public BitmapShader shader;
    public Paint paint;
    public Matrix matrix;
    /**
     * Defaults to true; the three-argument constructor replaces it with the heyUseClip attribute.
     */
    public boolean useClip = true;

    public RectF roundRect;
    public int width;
    public int padding = 0;

    public HeyRoundImageAntiAlias(Context ctx) {
        this(ctx, null);
    }

    public HeyRoundImageAntiAlias(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public HeyRoundImageAntiAlias(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        TypedArray ta = ctx.obtainStyledAttributes(attrs, StyleableIds.HeyRoundImageAntiAlias, defStyle, 0);
        useClip = ta.getBoolean(StyleableIds.HeyRoundImageAntiAlias_heyUseClip, true);
        ta.getDimension(StyleableIds.HeyRoundImageAntiAlias_heyRadius, 0.0f);
        if (useClip) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The oval fills the view's bounds, so a view that isn't square is clipped to
                    // an ellipse.
                    outline.setOval(0, 0, getWidth(), getHeight());
                }
            });
            setClipToOutline(true);
        }
        ta.recycle();
    }

    public final void initPaint() {
        // The paint and matrix are created together once and reused on later draws.
        if (paint == null) {
            paint = new Paint();
            matrix = new Matrix();
            paint.setAntiAlias(true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (useClip) {
            super.onDraw(canvas);
            return;
        }
        initPaint();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bmp = null;
            if (drawable instanceof BitmapDrawable) {
                bmp = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Non-bitmap drawables are rendered into a new bitmap on every draw, sized by
                // their intrinsic size, or by the view's when they have none (colours, shapes).
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas bmpCanvas = new Canvas(bmp);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(bmpCanvas);
            }
            shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // The smaller bitmap side is scaled to the view width. For example, width 200 and a
            // 100 by 150 bitmap give scale 2, so the shorter side fills the view and the longer
            // side extends past it.
            float scale = (((float) (width * 1)) * 1.0f) / ((float) bSize);
            matrix.setScale(scale, scale);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }
        // The corner radius is half the width minus padding. Width 200 and padding 10 give 90 on a
        // 180-wide rectangle, which is a circle when the view is square. The radius uses the
        // current padding, while the rectangle uses the padding in effect at the last size change.
        canvas.drawRoundRect(roundRect, (float) ((width / 2) - padding), (float) ((width / 2) - padding), paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!useClip) {
            // Only shader mode needs the rectangle and width, so they are computed only then.
            // Padding set later through setHeyPadding reaches the rectangle only at the next size
            // change.
            roundRect = new RectF((float) padding, (float) padding, (float) (getWidth() - padding), (float) (getHeight() - padding));
            width = w;
        }
    }

    public void setHeyPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!useClip) {
            initPaint();
        } else {
            // In clip mode the oval outline is installed again each time an image is set.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, getWidth(), getHeight());
                }
            });
            setClipToOutline(true);
        }
    }

    public void setUseClip(boolean shouldUse) {
        useClip = shouldUse;
        initPaint();
        if (!shouldUse) {
            // Shader mode draws at once: the oval clip goes and the rectangle is built for the
            // current size.
            setClipToOutline(false);
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }
}
