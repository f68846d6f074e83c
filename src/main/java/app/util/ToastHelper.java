/*
 * Shows Android toasts from a string resource id or from text, short or long. Each call builds a
 * new toast and shows it at once, and create returns a new helper that holds no state.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static ToastHelper create() {
        return new ToastHelper();
    }

    public void showShortRes(Context context, int res) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }

    public void showLongRes(Context context, int res) {
        Toast.makeText(context, res, Toast.LENGTH_LONG).show();
    }

    public void showShortText(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongText(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
