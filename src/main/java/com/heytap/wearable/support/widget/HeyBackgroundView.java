/*
 * Picks a card background drawable on every measure pass by comparing the measured height against
 * two pixel thresholds. The thresholds are read once, in the constructor.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import resources.DimenIds;
import app.resources.DrawableIds;

public class HeyBackgroundView extends FrameLayout {
    public int smallHeight;
    public int largeHeight;
    public Resources resources;

    public HeyBackgroundView(Context context) {
        super(context);
        this.resources = context.getResources();
        loadDimensions();
    }

    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels.
     */
    public final void loadDimensions() {
        this.smallHeight = this.resources.getDimensionPixelOffset(DimenIds.hey_card_small_height);
        this.largeHeight = this.resources.getDimensionPixelOffset(DimenIds.hey_card_large_height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        // Example with small 100 and large 300: a height of 100 gives the small card, 200 and 300
        // give the normal card, and 301 gives the large card.
        if (measuredHeight <= this.smallHeight) {
            drawable = this.resources.getDrawable(DrawableIds.hey_card_small);
        } else if (measuredHeight > this.largeHeight) {
            drawable = this.resources.getDrawable(DrawableIds.hey_card_large);
        } else {
            drawable = this.resources.getDrawable(DrawableIds.hey_card_normal);
        }
        // The background is replaced on each measure, so it follows any change in height.
        setBackground(drawable);
    }
}
