/*
 * Works out the margins Material alert dialogs leave around their background shape, and wraps a
 * drawable in those margins. getDialogInsets reads the four background inset attributes from the
 * theme, using the library's dimension resources as defaults. It turns the start and end values
 * into left and right for the current layout direction. Its Rect is then passed to
 * createInsetDrawable, or to DialogTouchListener to place the content area.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.internal.ThemeEnforcement;

import p2.DimenRes;
import p2.StyleableRes;

/**
 * Utils of dialog insets.
 */
public abstract class DialogInsets {

    /**
     * get the insets of the dialog background shape whole window.
     * @return the rect of the insets on each direction
     */
    @NonNull
    public static Rect getDialogInsets(@NonNull final Context ct,
                                       @AttrRes final int defStyleAttr,
                                       @StyleRes final int defStyleRes) {
        // Resolves MaterialAlertDialog attributes from the given style attribute and default
        // style; a null attribute set means only theme and style values are used.
        final var d = ThemeEnforcement.obtainStyledAttributes(ct, null, StyleableRes.MaterialAlertDialog,
                defStyleAttr, defStyleRes);
        final var r = ct.getResources();
        // Start and end are first stored as left and right, then swapped below for right-to-left
        // layouts.
        var insetLeft = d.getDimensionPixelSize(StyleableRes.MaterialAlertDialog_backgroundInsetStart,
                r.getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_start));
        final var insetTop = d.getDimensionPixelSize(StyleableRes.MaterialAlertDialog_backgroundInsetTop,
                r.getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_top));
        var insetRight = d.getDimensionPixelSize(StyleableRes.MaterialAlertDialog_backgroundInsetEnd,
                r.getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_end));
        final var insetBottom = d.getDimensionPixelSize(StyleableRes.MaterialAlertDialog_backgroundInsetBottom,
                r.getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray is recycled once all four values are read; no read may come after this
        // line.
        d.recycle();
        // In RTL, start is on the right: with start 24px and end 8px the result is left 8, right
        // 24.
        if (r.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            final int tmp = insetLeft;
            insetLeft = insetRight;
            insetRight = tmp;
        }
        return new Rect(insetLeft, insetTop, insetRight, insetBottom);
    }

    /**
     * Draws the drawable inset by the Rect's four sides, for example one returned by
     * getDialogInsets.
     */
    public static InsetDrawable createInsetDrawable(final Drawable drawable, final Rect ins) {
        return new InsetDrawable(drawable, ins.left, ins.top, ins.right, ins.bottom);
    }

}
