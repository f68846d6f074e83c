/*
 * Touch listener for a dialog's window view that lets touches on the inset margin around the
 * content act as outside touches. It rebuilds the content bounds from the view's content child
 * shifted by the left and top insets. Touches inside those bounds pass through unhandled. A touch
 * anywhere else is copied, rewritten so the Dialog's own outside-touch handling sees it as
 * outside, and passed to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Forwards touch events outside the dialog's content to the dialog.
 */
public class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    /**
     * Left and top insets shift the content bounds into the touched view's coordinates; right and
     * bottom are not needed because width and height are used.
     */
    public final int insetLeft;

    public final int insetTop;

    /**
     * Window touch slop in pixels, used to push rewritten events past the dialog's out-of-bounds
     * margin.
     */
    public final int touchSlop;

    public DialogTouchListener(@NonNull final Dialog dialog, @NonNull final Rect t) {
        super();
        this.dialog = dialog;
        insetLeft = t.left;
        insetTop = t.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        final var content = v.findViewById(android.R.id.content);
        // Content bounds plus the inset offset: a content view at (0,0) sized 300x200 with insets
        // 24,80 covers (24,80) to (324,280).
        final var rect = new RectF(insetLeft + content.getLeft(), insetTop + content.getTop(),
                insetLeft + content.getLeft() + content.getWidth(), insetTop + content.getTop() + content.getHeight());
        // check if event position is on the card view
        // return not consume the event but not trigger cancel event
        if (rect.contains(event.getX(), event.getY())) return false;
        // The original event is left unchanged; only the copy has its action and location
        // rewritten.
        final var newEvent = MotionEvent.obtain(event);
        // On P and later, a lifted finger outside the content becomes ACTION_OUTSIDE, which the
        // dialog treats as an outside touch; other actions are forwarded unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        // Before P, the copy becomes a DOWN at (-slop-1, -slop-1), beyond the dialog's
        // out-of-bounds limit; this replaces the ACTION_OUTSIDE set above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        // The dialog's result, usually true when it cancels on an outside touch, tells the view
        // whether the event was consumed.
        return dialog.onTouchEvent(newEvent);
    }

}
