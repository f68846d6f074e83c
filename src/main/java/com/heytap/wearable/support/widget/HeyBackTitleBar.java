/*
 * A wearable title bar whose layout holds a back area (an optional icon and a title) and, when
 * asked for, a clock on the right. Touch handling is decided by the raw horizontal position: a
 * down press at or left of the hotspot edge sets mTouchDown, so the bar intercepts the gesture
 * and, on release there, fires the back area's click handler. setBackClickListener wires that
 * handler, which defaults to finishing the given activity. The accessors and setTitle depend on
 * views inflated during construction.
 */
package com.heytap.wearable.support.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import res.Dimens;
import res.Ids;
import res.Layouts;
import res.Styleables;

import util.WidgetUtils;

public class HeyBackTitleBar extends LinearLayout {
    public LinearLayout mLeftArea;
    public TextView mTitleTextView;
    public TextClock mTextClock;
    public boolean mTouchDown = false;
    public String mTitleText;
    public boolean mShowClock ;
    public ImageView mBackIcon;
    public boolean mShowIcon;


    public HeyBackTitleBar(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public HeyBackTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes must be read before initView runs, because it uses mShowIcon and
        // mShowClock. The icon defaults to shown and the clock to hidden.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.HeyMainTitleBar, 0, 0);
        mTitleText = ta.getString(Styleables.HeyMainTitleBar_heyText);
        mShowClock = ta.getBoolean(Styleables.HeyMainTitleBar_heyShowClock, false);
        mShowIcon = ta.getBoolean(Styleables.HeyMainTitleBar_heyShowIcon, true);
        ta.recycle();
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, Layouts.hey_back_title_bar, this);
        Resources resources = context.getResources();
        int _8dp = resources.getDimensionPixelSize(Dimens.hey_content_horizontal_distance);
        // The same horizontal distance pads both sides, with no vertical padding.
        setPadding(_8dp, 0, _8dp, 0);

        ViewStub leftStub = this.findViewById(Ids.leftarea_viewstub);
        mLeftArea = (LinearLayout) leftStub.inflate();
        mTitleTextView = mLeftArea.findViewById(Ids.back_text);
        mBackIcon = mLeftArea.findViewById(Ids.back_icon);
        // Hiding the icon also makes the bar non-clickable, so setBackClickListener later returns
        // without wiring any handler.
        if(!mShowIcon){
            mBackIcon.setVisibility(View.GONE);
            setClickable(false);
        }else {
            setClickable(true);
        }
        mTitleTextView.setText(mTitleText);
        if (mShowClock) {
            ViewStub viewStub = findViewById(Ids.right_clock_viewstub);
            TextClock clock = (TextClock) viewStub.inflate();
            // The typeface goes on the view that inflate returns, while the field is looked up by
            // the inflated view's id.
            mTextClock = findViewById(Ids.clock_stub);
            clock.setTypeface(Typeface.create("sys-sans-en", Typeface.BOLD));
        }
    }

    // True when the touch lies at or left of the right hotspot edge.
    public final boolean exceedMaxLeftPos(MotionEvent event) {
        Resources resources = getContext().getResources();
        // getRawX uses screen coordinates, so the edge is measured from the screen's left side.
        // With an edge of 100px, x=80 gives true and x=120 gives false.
        return !(event.getRawX()
                > resources.getDimensionPixelSize(Dimens.hey_titlebar_right_hotspot));
    }

    public void setBackClickListener(OnClickListener listener, final Activity activity) {
        if (WidgetUtils.isBackClickDisabled(getContext()))return;
        if(!isClickable())return;
        if (listener == null) {
            // With no listener given, back finishes the activity, so the activity must then be
            // non-null.
            mLeftArea.setOnClickListener(v -> activity.finish());
        } else {
            mLeftArea.setOnClickListener(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            // Dragging past the edge clears mTouchDown. dispatchTouchEvent then consumes the
            // following events before they reach here, so the gesture never triggers back.
            if (!exceedMaxLeftPos(event)) {
                mTouchDown = false;
                return true;
            }
        } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            mTouchDown = false;
            if (exceedMaxLeftPos(event)) {
                // Only a release inside the hotspot clicks the back area. A cancel just resets the
                // flag.
                if(MotionEvent.ACTION_CANCEL != event.getAction()){
                    mLeftArea.callOnClick();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && exceedMaxLeftPos(ev)) {
            mTouchDown = true;
        }
        // Once a down has landed in the hotspot, every event still inside it is taken from the
        // children and handled by onTouchEvent.
        if (exceedMaxLeftPos(ev) && mTouchDown) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && exceedMaxLeftPos(ev)) {
            mTouchDown = true;
        }
        if (!mTouchDown) {
            // While no down has landed in the hotspot, events are reported as handled but are
            // never passed to this view or its children.
            return true;
        }
        if (mTouchDown && exceedMaxLeftPos(ev)) {
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public ImageView getBackIcon() {
        return mBackIcon;
    }

    public TextClock getTextClock() {
        return mTextClock;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setTextClockVisible(boolean visible){
        // The clock is inflated lazily the first time it is shown. A hide request before that does
        // nothing, because no clock exists yet.
        if (mTextClock == null) {
            if (!visible) {
                return;
            }
            ViewStub viewStub = findViewById(Ids.right_clock_viewstub);
            TextClock clock = (TextClock) viewStub.inflate();
            mTextClock = findViewById(Ids.clock_stub);
            clock.setTypeface(Typeface.create("sys-sans-en", Typeface.BOLD));
        } else {
            mTextClock.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);

    }
}
