/*
 * One shared instance gates every log call on a flag that starts false, so nothing is written
 * until setEnabled(true). Each method maps to one Log level (d, i, w, e, v), and logInfo always
 * uses the tag "Logger".
 */
package app.util;

import android.util.Log;

/**
 * The app's switchable logger; it writes to android.util.Log only while enabled.
 */
public class Logger {
    public static final Logger instance = new Logger();

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void logDebug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public void logInfo(String msg) {
        if (enabled) {
            Log.i("Logger", msg);
        }
    }

    public void logWarn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public void logTrace(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }
}
