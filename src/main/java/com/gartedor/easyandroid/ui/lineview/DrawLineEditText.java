/*
 * Adds optional edge lines to an AppCompatEditText by handing the work to a DrawLineHelper that
 * every constructor builds. The setters pass new flags or margins to the helper and then request a
 * redraw. dispatchDraw gives the canvas to the helper after the normal drawing, so the lines are
 * painted over the text.
 */
package com.gartedor.easyandroid.ui.lineview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import drawline.DrawLineHelper;
import drawline.DrawLineView;

/**
 * 可设置边线的 EditText
 */

public class DrawLineEditText extends AppCompatEditText implements DrawLineView {

    /**
     * This is assigned only after the super constructor returns, so an overridden method reached
     * during super construction sees null. Every method here checks for that case and does
     * nothing.
     */
    public DrawLineHelper lineDrawer;

    public DrawLineEditText(Context context) {
        super(context);
        // A view created from code has no XML attributes, so the helper is initialised with null.
        initLineDrawer(context, null);
    }

    public DrawLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineDrawer(context, attrs);
    }

    public DrawLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineDrawer(context, attrs);
    }

    /**
     * Final because the constructors call it, and an override in a subclass would run on an object
     * that is not fully built.
     */
    public final void initLineDrawer(Context ctx, AttributeSet attrs) {
        lineDrawer = new DrawLineHelper();
        lineDrawer.init(ctx, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (null != lineDrawer) {
            lineDrawer.onDrawLine(this, canvas);
        }
    }

    @Override
    public void setDrawLine(boolean topLine, boolean bottomLine, boolean leftLine, boolean rightLine) {
        if (null != lineDrawer) {
            lineDrawer.setDrawLine(topLine, bottomLine, leftLine, rightLine);
            // A redraw is requested only when a helper exists, because without one nothing has
            // changed.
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
