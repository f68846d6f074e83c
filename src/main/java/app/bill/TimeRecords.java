/*
 * Stores the current wall-clock time in milliseconds under a key, in either app-level or
 * user-level preferences. It later checks whether more than a given timeout has passed since that
 * stored time.
 */
package app.bill;

import android.text.TextUtils;

import prefs.PrefStore;

public class TimeRecords {
    public static boolean recordTimeApp(String key) {
        return PrefStore.putAppLong(key, System.currentTimeMillis());
    }

    public static boolean recordTimeUser(String key) {
        return PrefStore.putUserLong(key, System.currentTimeMillis());
    }

    public static boolean timeoutApp(String key, long timeout) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        // A key never recorded reads as 0, so the elapsed time is the whole current epoch time and
        // any ordinary timeout counts as expired; an empty key also reports a timeout.
        return System.currentTimeMillis() - PrefStore.getAppLong(key, 0L) > timeout;
    }

    public static boolean timeoutUser(String key, long timeout) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        return System.currentTimeMillis() - PrefStore.getUserLong(key, 0L) > timeout;
    }
}
