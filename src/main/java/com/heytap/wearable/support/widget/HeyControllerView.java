package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import resources.LayoutIds;
import resources.StyleableIds;

import java.util.ArrayList;
import java.util.List;

import util.TouchSlopUtils;

/**
 * Volume-style control: a progress bar between minus and plus buttons, stepped by taps, wheel or
 * rotary input.
 */
public class HeyControllerView extends LinearLayout {

    /**
     * Accumulated scroll needed for one progress step; set only when XML attributes are given,
     * otherwise it stays 0.
     */
    public int stepThreshold;

    public int scrollAccumulator;

    public HeyHorizontalProgressBar progressBar;

    public HeyVolmunImageView leftImageView;

    public HeyVolmunImageView rightImageView;

    public List<OnHeyProgressChangeListener> listeners;

    public float scrollFactor;

    public VibrateHelper vibrateHelper;

    public interface OnBtnClickListener {
    }

    public interface OnHeyProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public HeyControllerView(Context context) {
        this(context, null);
    }

    public HeyControllerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeyControllerView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public HeyControllerView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        View inflate = View.inflate(context, LayoutIds.hey_controller_layout, this);
        this.progressBar = (HeyHorizontalProgressBar) inflate.findViewById(ViewIds.horizontalProgressBar);
        this.leftImageView = (HeyVolmunImageView) inflate.findViewById(ViewIds.iv_vol_sub);
        // The left image decreases progress by one and the right one increases it.
        this.leftImageView.setOnClickListener(v -> decreaseProgress(v));
        this.rightImageView = (HeyVolmunImageView) inflate.findViewById(ViewIds.iv_vol_add);
        this.rightImageView.setOnClickListener(v -> increaseProgress(v));
        initAttributes(context, attributeSet);
        setBackground(context.getResources().getDrawable(DrawableIds.hey_controller_view_bg));
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(DimenIds.hey_controllerview_padding_vertical);
        setOrientation(0);
        setGravity(16);
        setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        // Asks parents not to intercept touches so this view receives them all.
        requestDisallowInterceptTouchEvent(true);
        // Focus is needed because generic motion events are handled only while focused.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.listeners = new ArrayList();
        this.scrollFactor = TouchSlopUtils.scaledFactor(ViewConfiguration.get(context), context);
        this.vibrateHelper = new VibrateHelper(getContext());
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.HeyHorizontalProgressBar, 0, 0);
            int color = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_backgroundBarColor, Color.parseColor("#33FFFFFF"));
            int color2 = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_progressBarColor, Color.parseColor("#4C65FF"));
            int i = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_maxProgress, 10);
            int i2 = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_minProgress, 0);
            int i3 = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_curProgress, 0);
            int i4 = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_progressBarType, 0);
            this.progressBar.setProgressBackgroundColor(color);
            this.progressBar.setProgressColor(color2);
            this.progressBar.setMax(i);
            this.progressBar.setMin(i2);
            this.progressBar.setProgress(i3);
            this.progressBar.setBarType(i4);
            // Spreads 720 scroll units over the range, e.g. max 10, min 0 gives 72 per step; max
            // equal to min divides by zero.
            this.stepThreshold = 720 / (i - i2);
            obtainStyledAttributes.recycle();
        }
    }

    public final void decreaseProgress(View view) {
        this.progressBar.setProgress(this.progressBar.getProgress() - 1);
    }

    public final void increaseProgress(View view) {
        this.progressBar.setProgress(this.progressBar.getProgress() + 1);
    }

    public HeyVolmunImageView getLeftImageView() {
        return this.leftImageView;
    }

    public int getProgress() {
        return this.progressBar.getProgress();
    }

    public HeyHorizontalProgressBar getProgressBarView() {
        return this.progressBar;
    }

    public HeyVolmunImageView getRightImageView() {
        return this.rightImageView;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        if (!hasFocus()) {
            return super.onGenericMotionEvent(motionEvent);
        }
        // Scroll amount from a pointer's vertical wheel or from a rotary encoder
        float f = 0.0f;
        if (motionEvent.isFromSource(2)) {
            f = -motionEvent.getAxisValue(9);
        } else if (motionEvent.isFromSource(4194304)) {
            f = -motionEvent.getAxisValue(26);
        }
        // At a bound, scrolling further outward is consumed without effect; f of zero is consumed
        // too.
        if (getProgress() == this.progressBar.getMin() && f <= 0.0f) {
            return true;
        }
        if (getProgress() == this.progressBar.getMax() && f >= 0.0f) {
            return true;
        }
        // Scroll is scaled by the device factor and summed until it passes stepThreshold.
        this.scrollAccumulator += (int) (f * this.scrollFactor);
        if (Math.abs(this.scrollAccumulator) > this.stepThreshold) {
            // Moves one step in the scroll direction, clamped to the bar's min and max.
            setProgress(this.scrollAccumulator > 0 ? getProgress() + 1 >= this.progressBar.getMax() ? this.progressBar.getMax() : getProgress() + 1 : getProgress() - 1 <= this.progressBar.getMin() ? this.progressBar.getMin() : getProgress() - 1);
            // A different vibration marks reaching a bound versus a normal step.
            if (getProgress() <= this.progressBar.getMin() || getProgress() >= this.progressBar.getMax()) {
                this.vibrateHelper.vibrate(303);
            } else {
                this.vibrateHelper.vibrate(302);
            }
            // The accumulator resets after each step, so a large scroll still moves only one step.
            this.scrollAccumulator = 0;
            for (OnHeyProgressChangeListener listener : this.listeners) {
                listener.onProgressChanged(getProgress());
            }
        } else if (this.scrollAccumulator > this.stepThreshold && getProgress() <= this.progressBar.getMin() && getProgress() >= this.progressBar.getMax()) {
            this.vibrateHelper.vibrate(303);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Any touch takes focus so later rotary input is handled here.
        if (!hasFocus()) {
            requestFocus();
        }
        float x = motionEvent.getX();
        float measuredWidth = (float) getMeasuredWidth();
        // Action 1 is ACTION_UP; a release on the left half acts as the minus button, the right
        // half as plus.
        if (motionEvent.getAction() == 1) {
            if (x <= measuredWidth / 2.0f) {
                this.leftImageView.callOnClick();
            } else {
                this.rightImageView.callOnClick();
            }
        }
        // Every touch is consumed, including ones that only move.
        return true;
    }

    public void setMax(int i) {
        this.progressBar.setMax(i);
    }

    public void setMin(int i) {
        this.progressBar.setMin(i);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
    }

    public void setOnHeyProgressChangeListener(OnHeyProgressChangeListener onHeyProgressChangeListener) {
        this.listeners.add(onHeyProgressChangeListener);
    }

    public void setProgress(int i) {
        this.progressBar.setProgress(i);
    }

    public void setProgressBarType(int i) {
        this.progressBar.setBarType(i);
    }
}
