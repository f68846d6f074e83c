/*
 * Static view helpers: an endless spin for loading indicators, money text via MoneyFormatter, and
 * row inflation for holders.
 */
package app.bill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

/**
 * Small view helpers shared by the screens.
 */
public class ViewHelper {
    /**
     * Spins a loading view about its centre until its animation is cleared.
     */
    public static void rotateView(View view) {
        if (view == null) {
            return;
        }
        // A pivot of 0.5 relative to self is the view's centre. One turn per 1000 ms, linear and
        // repeating, so the spin never eases at the end of each turn.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void showMoney(TextView view, double value) {
        if (view != null) {
            // At most two decimals with trailing zeros dropped, e.g. 3.50 shows "3.5". A null view
            // is ignored.
            view.setText(MoneyFormatter.formatNumber(value));
        }
    }

    public static View inflateForHolder(ViewGroup parent, int layout) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
