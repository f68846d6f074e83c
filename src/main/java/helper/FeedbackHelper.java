/*
 * Plays a keyboard-tap haptic on a view through one shared instance; the view's own haptic setting
 * can suppress it.
 */
package helper;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Haptic feedback for key presses.
 */
public class FeedbackHelper {
    public static final FeedbackHelper INSTANCE = new FeedbackHelper();

    public void start(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }
}
