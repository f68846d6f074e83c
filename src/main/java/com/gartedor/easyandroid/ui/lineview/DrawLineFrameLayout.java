/*
 * Wraps a FrameLayout so that a DrawLineHelper can paint edge lines on top of the layout, with
 * each edge switched on or off and given a margin. Each constructor creates the helper and
 * initialises it from the given attributes. The setters forward new values to the helper and call
 * invalidate, so the change shows on the next frame. Drawing is handed to the helper in
 * dispatchDraw.
 */
package com.gartedor.easyandroid.ui.lineview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import drawline.DrawLineHelper;
import drawline.DrawLineView;

/**
 * 可设置边线的 FrameLayout
 */

public class DrawLineFrameLayout extends FrameLayout implements DrawLineView {

    /**
     * Public and not final, so it is null until construction finishes and can be replaced from
     * outside; every use checks it first.
     */
    public DrawLineHelper lineDrawer;

    public DrawLineFrameLayout(Context context) {
        super(context);
        initLineDrawer(context, null);
    }

    public DrawLineFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineDrawer(context, attrs);
    }

    public DrawLineFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineDrawer(context, attrs);
    }

    public DrawLineFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every constructor, this four-argument one included, ends by building the helper, so each
        // way of inflating the layout gets edge lines.
        initLineDrawer(context, attrs);
    }

    private void initLineDrawer(Context ctx, AttributeSet attrs) {
        lineDrawer = new DrawLineHelper();
        lineDrawer.init(ctx, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // super draws the children first, and the helper's lines come afterwards so child views do
        // not hide them.
        super.dispatchDraw(canvas);
        if (null != lineDrawer) {
            lineDrawer.onDrawLine(this, canvas);
        }
    }

    @Override
    public void setDrawLine(boolean topLine, boolean bottomLine, boolean leftLine, boolean rightLine) {
        if (null != lineDrawer) {
            lineDrawer.setDrawLine(topLine, bottomLine, leftLine, rightLine);
            invalidate();
        }
    }

    @Override
    public void setLineBottomMargin(int margin) {
        if (null != lineDrawer) {
            lineDrawer.setLineBottomMargin(margin);
            invalidate();
        }
    }

    @Override
    public void setLineLeftMargin(int margin) {
        if (null != lineDrawer) {
            lineDrawer.setLineLeftMargin(margin);
            invalidate();
        }
    }

    @Override
    public void setLineRightMargin(int margin) {
        if (null != lineDrawer) {
            lineDrawer.setLineRightMargin(margin);
            invalidate();
        }
    }

    @Override
    public void setLineTopMargin(int margin) {
        if (null != lineDrawer) {
            lineDrawer.setLineTopMargin(margin);
            invalidate();
        }
    }
}
