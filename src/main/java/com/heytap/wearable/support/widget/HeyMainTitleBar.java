/*
 * Title bar row that shows text from the heyText attribute and, if asked, a clock. The constructor
 * reads heyText and heyShowClock before calling initView, which needs both to fill the inflated
 * layout and to decide whether to inflate the clock stub.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import resources.DimenIds;
import resources.LayoutIds;
import resources.StyleableIds;
import app.resources.ViewIds;

public class HeyMainTitleBar extends LinearLayout {
    public String text;
    public boolean showClock;
    public TextView titleTextView;
    public TextClock textClock;
    
    
    public HeyMainTitleBar(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray ta = context.obtainStyledAttributes(attr, StyleableIds.HeyMainTitleBar, 0, 0);
        this.text = ta.getString(StyleableIds.HeyMainTitleBar_heyText);
        this.showClock = ta.getBoolean(StyleableIds.HeyMainTitleBar_heyShowClock, false);
        // The values are copied into fields before recycling, because the TypedArray can't be read
        // afterwards.
        ta.recycle();
        initView(context);
    }

    public final void initView(Context context) {        
        View.inflate(context, LayoutIds.hey_default_title_bar, this);
        int padding = context.getResources().getDimensionPixelSize(DimenIds.hey_content_horizontal_distance);
        this.titleTextView = findViewById(ViewIds.main_text);
        this.titleTextView.setText(this.text);
        setPadding(padding, 0, padding, 0);
        if (this.showClock) {
            // Inflating replaces the stub in the hierarchy, so it can happen only once; keeping
            // the result in textClock is what prevents a second inflate.
            textClock = (TextClock) ((ViewStub) findViewById(ViewIds.clock_stub)).inflate();
            textClock.setTypeface(Typeface.create("sys-sans-en", Typeface.BOLD));
        }
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    public void setTextClockVisible(boolean shouldShow) {
        // With no clock yet, showing inflates the stub and hiding does nothing. Once the clock
        // exists, only its visibility toggles between VISIBLE and GONE.
        if (this.textClock == null) {
            if (shouldShow) {
                this.textClock = (TextClock) ((ViewStub) findViewById(ViewIds.clock_stub)).inflate();
                this.textClock.setTypeface(Typeface.create("sys-sans-en", Typeface.BOLD));
            }
        } else if (shouldShow) {
            this.textClock.setVisibility(View.VISIBLE);
        } else {
            this.textClock.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.titleTextView.setText(title);
    }
}
