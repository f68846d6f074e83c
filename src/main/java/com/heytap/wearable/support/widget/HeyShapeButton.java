/*
 * Button whose background is either a solid colour clipped to a rounded outline or a drawable
 * resource, chosen by useClip, and which dims its text and background when disabled. The
 * constructor reads the radius, colour and useClip, then initColors records the starting text
 * colour and applies either the enabled or the dimmed look. setEnabled, setHeytapBg and setUseClip
 * all go through applyBackground.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import resources.ColorIds;
import resources.DimenIds;
import app.resources.DrawableIds;
import resources.StyleableIds;

import graphics.ColorUtils;

import button.BaseButton;

public class HeyShapeButton extends BaseButton {
    public int backgroundColor;
    public int cornerRadius;
    public int defaultTextColor;
    public boolean useClip;

    public HeyShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void applyBackground(int bgColor, final int radius) {
        if (useClip) {
            setBackgroundColor(bgColor);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline radius is half of cornerRadius; for example, 40 gives 20-pixel
                    // corners.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius / 2);
                }
            });
            setClipToOutline(true);
            return;
        }
        // Without clipping, the colour and radius arguments go unused and the resource drawable is
        // set instead.
        setBackground(getContext().getResources().getDrawable(DrawableIds.hey_button_shape));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both branches start from the stored undimmed colours, so toggling back and forth never
        // compounds the dimming.
        if (enabled != isEnabled()) {
            super.setEnabled(enabled);
            if (enabled) {
                setTextColor(this.defaultTextColor);
                applyBackground(this.backgroundColor, this.cornerRadius);
                return;
            }
            setTextColor(ColorUtils.withAlpha(this.defaultTextColor, 0.4f));
            applyBackground(ColorUtils.withAlpha(this.backgroundColor, 0.4f), this.cornerRadius);
        }
    }

    public HeyShapeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.HeyShapeButton, 0, 0);
        this.cornerRadius = ta.getDimensionPixelOffset(StyleableIds.HeyShapeButton_heyCornerRadius, context.getResources().getDimensionPixelSize(DimenIds.hey_button_default_radius));
        this.backgroundColor = ta.getColor(StyleableIds.HeyShapeButton_heyBackgroundColor, context.getResources().getColor(ColorIds.default_background_color));
        this.useClip = ta.getBoolean(StyleableIds.HeyShapeButton_heyUseClip, true);
        setGravity(Gravity.CENTER);
        ta.recycle();
        initColors();
    }

    public final void initColors() {
        // Read from the current text colour at construction, so this is the colour that enabling
        // restores.
        this.defaultTextColor = getCurrentTextColor();
        if (!isEnabled()) {
            setTextColor(ColorUtils.withAlpha(getCurrentTextColor(), 0.4f));
            // backgroundColor keeps the undimmed color, so enabling restores it.
            applyBackground(ColorUtils.withAlpha(this.backgroundColor, 0.4f), this.cornerRadius);
        } else {
            setHeytapBg(this.backgroundColor);
        }
    }

    public void setHeytapBg(int bgColor) {
        this.backgroundColor = bgColor;
        // Applies the colour as given, undimmed, even while the button is disabled; setUseClip
        // does the same.
        applyBackground(this.backgroundColor, this.cornerRadius);
    }

    public void setUseClip(boolean useClip2) {
        this.useClip = useClip2;
        applyBackground(this.backgroundColor, this.cornerRadius);
    }
}
