/*
 * A horizontal volume-style control: a progress bar between a decrease view and an increase view,
 * inflated from a layout into this LinearLayout. Progress can change in three ways. A click on a
 * side view moves it by one. A touch released on the left or right half calls that side's click. A
 * wheel or rotary event, while focused, adds scaled scroll to an accumulator until it passes
 * stepThreshold, then steps by one, vibrates and notifies the listeners. Listeners are notified
 * only on that scroll path.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InputDevice;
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

public class HeyControllerView extends LinearLayout {

    /**
     * Set only in initAttributes as 720 / (max - min). Without XML attributes it stays 0, so any
     * nonzero accumulated scroll takes a step.
     */
    public int stepThreshold;

    /**
     * Signed running total of scaled scroll, reset to 0 after each step.
     */
    public int scrollAccumulator;

    public HeyHorizontalProgressBar progressBar;

    public HeyVolmunImageView leftImageView;

    public HeyVolmunImageView rightImageView;

    public List<OnHeyProgressChangeListener> listeners;

    /**
     * Multiplies raw axis values before truncation to int, so small scroll values still add up.
     */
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

    public HeyControllerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public HeyControllerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view.
        View inflate = View.inflate(context, LayoutIds.hey_controller_layout, this);
        this.progressBar = (HeyHorizontalProgressBar) inflate.findViewById(ViewIds.horizontalProgressBar);
        this.leftImageView = (HeyVolmunImageView) inflate.findViewById(ViewIds.iv_vol_sub);
        this.leftImageView.setOnClickListener(v -> decreaseProgress(v));
        this.rightImageView = (HeyVolmunImageView) inflate.findViewById(ViewIds.iv_vol_add);
        this.rightImageView.setOnClickListener(v -> increaseProgress(v));
        // Must run after progressBar is found, because it configures the bar.
        initAttributes(context, attributeSet);
        setBackground(context.getResources().getDrawable(DrawableIds.hey_controller_view_bg));
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(DimenIds.hey_controllerview_padding_vertical);
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        requestDisallowInterceptTouchEvent(true);
        // Focus is required, because onGenericMotionEvent ignores scroll input unless this view
        // has focus.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.listeners = new ArrayList();
        this.scrollFactor = TouchSlopUtils.scaledFactor(ViewConfiguration.get(context), context);
        this.vibrateHelper = new VibrateHelper(getContext());
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.HeyHorizontalProgressBar, 0, 0);
            int backgroundColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_backgroundBarColor, Color.parseColor("#33FFFFFF"));
            int progressColor = obtainStyledAttributes.getColor(StyleableIds.HeyHorizontalProgressBar_progressBarColor, Color.parseColor("#4C65FF"));
            int max = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_maxProgress, 10);
            int min = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_minProgress, 0);
            int progress = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_curProgress, 0);
            int barType = obtainStyledAttributes.getInt(StyleableIds.HeyHorizontalProgressBar_progressBarType, 0);
            this.progressBar.setProgressBackgroundColor(backgroundColor);
            this.progressBar.setProgressColor(progressColor);
            this.progressBar.setMax(max);
            this.progressBar.setMin(min);
            this.progressBar.setProgress(progress);
            this.progressBar.setBarType(barType);
            // Example: max 10 and min 0 give 720 / 10 = 72. Equal max and min throw
            // ArithmeticException. Later setMax or setMin calls do not recompute this value.
            this.stepThreshold = 720 / (max - min);
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * The bar's setProgress ignores out-of-range values, so at a bound the click has no effect.
     * Listeners are not notified.
     */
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
        float scroll = 0.0f;
        // Both axes are negated, so a positive scroll value lowers progress and a negative one
        // raises it.
        if (motionEvent.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            scroll = -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL);
        } else if (motionEvent.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            scroll = -motionEvent.getAxisValue(MotionEvent.AXIS_SCROLL);
        }
        // At a bound, scrolling further outward is consumed without effect; scroll of zero is consumed
        // too.
        if (getProgress() == this.progressBar.getMin() && scroll <= 0.0f) {
            return true;
        }
        if (getProgress() == this.progressBar.getMax() && scroll >= 0.0f) {
            return true;
        }
        // Example: a scroll of -1.0 with a factor of 64 adds 64. With a threshold of 72 nothing
        // happens yet; a second such event makes 128, which steps up by one.
        this.scrollAccumulator += (int) (scroll * this.scrollFactor);
        if (Math.abs(this.scrollAccumulator) > this.stepThreshold) {
            // A positive total moves progress up by one, capped at max; otherwise it moves down by
            // one, floored at min.
            setProgress(this.scrollAccumulator > 0 ? getProgress() + 1 >= this.progressBar.getMax() ? this.progressBar.getMax() : getProgress() + 1 : getProgress() - 1 <= this.progressBar.getMin() ? this.progressBar.getMin() : getProgress() - 1);
            // Reaching either bound gives vibration 303; an inner step gives 302.
            if (getProgress() <= this.progressBar.getMin() || getProgress() >= this.progressBar.getMax()) {
                this.vibrateHelper.vibrate(303);
            } else {
                this.vibrateHelper.vibrate(302);
            }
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
        // Touching takes focus, so later rotary events are handled.
        if (!hasFocus()) {
            requestFocus();
        }
        float x = motionEvent.getX();
        float measuredWidth = (float) getMeasuredWidth();
        // Only ACTION_UP acts. An x exactly at half the width counts as the left side. Every event
        // is consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (x <= measuredWidth / 2.0f) {
                this.leftImageView.callOnClick();
            } else {
                this.rightImageView.callOnClick();
            }
        }
        return true;
    }

    /**
     * Does not update stepThreshold.
     */
    public void setMax(int max) {
        this.progressBar.setMax(max);
    }

    public void setMin(int min) {
        this.progressBar.setMin(min);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
    }

    /**
     * Appends without a duplicate check, so a listener added twice is called twice; listeners are
     * never removed.
     */
    public void setOnHeyProgressChangeListener(OnHeyProgressChangeListener onHeyProgressChangeListener) {
        this.listeners.add(onHeyProgressChangeListener);
    }

    /**
     * Programmatic changes do not notify listeners.
     */
    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    public void setProgressBarType(int barType) {
        this.progressBar.setBarType(barType);
    }
}
