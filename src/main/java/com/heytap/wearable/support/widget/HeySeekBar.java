/*
 * Volume-style seek bar with no thumb. It also responds to scroll wheels and rotary input,
 * vibrates on each step and can hold a floor value. init sets up the look, the scroll factor and a
 * listener that swaps the volume layer between mute and volume icons, using lastProgress to detect
 * when progress crosses zero. Scroll input builds up in scrollRemainder until it makes a step.
 * Touches and scrolls both respect minProgress, which setHeyMin sets together with the touch ratio
 * minRatio.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import app.resources.DrawableIds;
import app.resources.ViewIds;

import input.SeekBarUtils;

public class HeySeekBar extends SeekBar {
    public int lastProgress;
    public int minProgress;
    public float minRatio;
    public float scrollFactor;
    public int scrollRemainder;
    public boolean touching;
    public VibrateHelper vibrateHelper;
    public LayerDrawable volumeDrawable;

    public interface OnHeySeekBarChangeListener {
    }

    public HeySeekBar(Context context) {
        super(context);
        init();
    }

    public final void init() {
        setPadding(0, 0, 0, 0);
        setThumbOffset(0);
        setThumb(null);
        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.hey_seekbar_drawable));
        setBackground(null);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus is requested here because onGenericMotionEvent ignores scroll input unless the
        // view has focus.
        requestFocus();
        this.scrollFactor = SeekBarUtils.getScrollFactor(ViewConfiguration.get(getContext()), getContext());
        this.volumeDrawable = (LayerDrawable) getProgressDrawable();
        // The listener reacts only to crossings of zero, so a bar that starts at zero needs the
        // mute icon set here.
        if (getProgress() <= 0) {
            this.volumeDrawable.setDrawableByLayerId(ViewIds.hey_vol, getContext().getDrawable(DrawableIds.hey_mute));
        }
        this.vibrateHelper = new VibrateHelper(getContext());
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress <= 0 && HeySeekBar.this.lastProgress > 0) {
                    HeySeekBar.this.volumeDrawable.setDrawableByLayerId(ViewIds.hey_vol, HeySeekBar.this.getContext().getDrawable(DrawableIds.hey_mute));
                } else if (HeySeekBar.this.lastProgress <= 0 && progress > 0) {
                    HeySeekBar.this.volumeDrawable.setDrawableByLayerId(ViewIds.hey_vol, HeySeekBar.this.getContext().getDrawable(DrawableIds.hey_volume));
                }
                HeySeekBar.this.lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        VibrateHelper helper = this.vibrateHelper;
        if (helper != null) {
            helper.release();
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        float vScroll;
        if (!hasFocus()) {
            return super.onGenericMotionEvent(event);
        }
        // A pointer device uses the vertical scroll axis and a rotary encoder its scroll axis. The
        // sign is flipped so scrolling up raises the value.
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            vScroll = -event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        } else if (!event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            vScroll = 0.0f;
        } else {
            vScroll = -event.getAxisValue(MotionEvent.AXIS_SCROLL);
        }
        // Scrolling is ignored at the minimum unless it moves up, and at the maximum unless it
        // moves down; the event is still consumed.
        if ((getProgress() != this.minProgress || vScroll > 0.0f) && (getProgress() != getMax() || vScroll < 0.0f)) {
            // Scroll is accumulated until it amounts to at least one progress step.
            this.scrollRemainder += Math.round(this.scrollFactor * vScroll);
            // 25 accumulated units make one step. For example, a remainder of 60 gives 2 steps,
            // and resetting the remainder to 0 then drops the extra 10.
            int steps = this.scrollRemainder / 25;
            int progress = getProgress();
            if (steps != 0) {
                int newProgress = progress + steps;
                int min = this.minProgress;
                // The floor applies only when minProgress is positive; otherwise setProgress keeps
                // its own range.
                if (min > 0 && newProgress <= min) {
                    newProgress = min;
                }
                if (newProgress >= getMax()) {
                    newProgress = getMax();
                }
                setProgress(newProgress, true);
                // One vibration value marks reaching either end and another marks a step in
                // between.
                if (newProgress <= this.minProgress || newProgress >= getMax()) {
                    this.vibrateHelper.vibrate(303);
                } else {
                    this.vibrateHelper.vibrate(302);
                }
                this.scrollRemainder = 0;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.touching = true;
        }
        // Default handling runs unless a floor is set and the touch lies at or left of the floor's
        // position, meaning x divided by width is at most minRatio.
        if (this.minProgress <= 0 || !(ev.getX() / ((float) getWidth()) <= this.minRatio)) {
            return super.onTouchEvent(ev);
        }
        // Touches left of the minimum position snap to the minimum.
        if (getProgress() != this.minProgress) {
            setProgress(this.minProgress);
        }
        // Stops the parent from intercepting the gesture, so the value stays snapped while the
        // finger remains there.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void setHeyMin(int min) {
        this.minProgress = min;
        // For example, min 20 of max 100 gives 0.2, so touches in the left fifth snap to 20; the
        // ratio uses the max at the time of the call.
        this.minRatio = ((float) min) / ((float) getMax());
    }

    public void setHeyOnSeekBarChangeListener(OnHeySeekBarChangeListener l) {
    }
}
