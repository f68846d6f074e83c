package app.bill;

import android.text.TextUtils;

import prefs.PrefStore;

/**
 * Stores and checks timestamps in app-level or user-level preferences.
 */
public class TimeRecords {
    public static boolean recordTimeApp(String str) {
        return PrefStore.putAppLong(str, System.currentTimeMillis());
    }

    public static boolean recordTimeUser(String str) {
        return PrefStore.putUserLong(str, System.currentTimeMillis());
    }

    /**
     * An empty key always counts as timed out. A key never recorded reads as 0, so the elapsed
     * time runs from the epoch and it also times out. Equal to timeout is not yet a timeout.
     */
    public static boolean timeoutApp(String str, long timeout) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return System.currentTimeMillis() - PrefStore.getAppLong(str, 0L) > timeout;
    }

    public static boolean timeoutUser(String str, long timeout) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return System.currentTimeMillis() - PrefStore.getUserLong(str, 0L) > timeout;
    }
}
