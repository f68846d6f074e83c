/*
 * Draws one drawable as a loading indicator that fades in, grows and spins about the centre of a
 * fixed square. initView builds one AnimatorSet whose ObjectAnimators drive loadingAlpha,
 * loadingScale and loadingRotation through the @Keep setters. Each setter stores its value and
 * invalidates, and onDraw reads the three fields to transform the canvas. The set is started when
 * the view becomes visible and ended when it becomes gone or is detached, so visibility controls
 * how long the animation lives.
 */
package com.heytap.wearable.support.widget;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import resources.DimenIds;
import app.resources.StateListDrawables;

import annotation.Keep;

public class HeyLoaddingView extends View {
    public float loadingAlpha;
    public AnimatorSet loadingAnimator;
    public float loadingRotation;
    public float loadingScale;

    public Drawable drawable;
    public RectF outerCircleRectF;

    public HeyLoaddingView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context ctx) {
        // One eased curve is shared by the entry animators, so fade, growth and circle scale move
        // in step. Rotation uses a linear interpolator instead, so the spin speed stays constant.
        PathInterpolator curve = new PathInterpolator(0.3f, 0.00f, 0.10f, 1);
    
        loadingAnimator = new AnimatorSet();
        ObjectAnimator outerCircleAnimator = ObjectAnimator.ofFloat(this, "circleScale", 1.0f, 0.0f);
        outerCircleAnimator.setInterpolator(curve);
        outerCircleAnimator.setDuration(433L);
    
        ObjectAnimator loadingScaleAnimator = ObjectAnimator.ofFloat(this, "loadingScale", 0.5f, 1.0f);
        loadingScaleAnimator.setInterpolator(curve);
        loadingScaleAnimator.setDuration(550L);
    
        ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(this, "loadingAlpha", 0.0f, 1.0f);
        loadingAlphaAnimator.setInterpolator(curve);
        loadingAlphaAnimator.setDuration(550L);
    
        ObjectAnimator loadingRotationAnimator = ObjectAnimator.ofFloat(this, "loadingRotation", 0.0f, 360.0f);
        // Repeats without end, one full turn every 800 ms, so the set keeps running until
        // stopAnimation ends it.
        loadingRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingRotationAnimator.setDuration(800L);
        loadingRotationAnimator.setInterpolator(new LinearInterpolator());
    
        loadingAnimator.play(outerCircleAnimator).with(loadingAlphaAnimator).with(loadingScaleAnimator).with(loadingRotationAnimator);
        StateListAnimator animator = AnimatorInflater.loadStateListAnimator(ctx, StateListDrawables.hey_press_state_list);
        setStateListAnimator(animator);
        int loadingWidth = DimenIds.hey_title_loadding_view_size;
        // The square sits at the view's top-left corner with both sides equal to the dimension,
        // and its centre is the pivot for scaling and rotation in onDraw.
        outerCircleRectF = new RectF(0.0f, 0.0f, (float) ctx.getResources().getDimension(loadingWidth), (float) ctx.getResources().getDimension(loadingWidth));
    }

    public void stopAnimation() {
        AnimatorSet animatorSet = loadingAnimator;
        if (animatorSet != null && animatorSet.isRunning()) {
            loadingAnimator.end();
        }
    }

    public HeyLoaddingView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initView(ctx);
    }

    @Keep
    public float getLoadingAlpha() {
        return loadingAlpha;
    }

    @Keep
    public float getLoadingRotation() {
        return loadingRotation;
    }

    @Keep
    public float getLoadingScale() {
        return loadingScale;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pfd);
        // The fields start at 0, so scale 0 draws nothing until the animators first set them.
        canvas.scale(loadingScale, loadingScale, outerCircleRectF.centerX(), outerCircleRectF.centerY());
        canvas.rotate(loadingRotation, outerCircleRectF.centerX(), outerCircleRectF.centerY());
        if (drawable != null) {
            drawable.setBounds((int) outerCircleRectF.left, (int) outerCircleRectF.top, (int) outerCircleRectF.right, (int) outerCircleRectF.bottom);
            // Alpha is mapped from 0..1 to 0..255; for example 0.5 gives 127 once the cast
            // truncates 127.5.
            drawable.setAlpha((int) (loadingAlpha * 255.0f));
            drawable.draw(canvas);
        }
        // Restoring drops the scale, rotation and draw filter so they don't carry into later
        // drawing on this canvas.
        canvas.restore();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 8 and 0 are View.GONE and View.VISIBLE; INVISIBLE changes nothing, so the animation
        // keeps running while the view is invisible.
        if (visibility == 8) {
            stopAnimation();
        } else if (visibility == 0 && !loadingAnimator.isRunning()) {
            // The isRunning check keeps a view that is already animating from restarting at its
            // first frame when shown again.
            loadingAnimator.start();
        }
    }

    public void setDrawable(Drawable drawable) {
        // There is no invalidate here; the new drawable appears on the next redraw, which the
        // running animator triggers on every frame.
        this.drawable = drawable;
    }

    @Keep
    public void setLoadingAlpha(float alpha) {
        loadingAlpha = alpha;        
        invalidate();
    }

    @Keep
    public void setLoadingRotation(float rotation) {
        loadingRotation = rotation;
        invalidate();
    }

    @Keep
    public void setLoadingScale(float scale) {
        loadingScale = scale;
        invalidate();
    }

    public void setOuterCircleRectF(RectF rectF) {
        outerCircleRectF = rectF;
    }
}
