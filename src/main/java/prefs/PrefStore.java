/*
 * Reads and writes longs in two preference files: the app file that PrefsUtil also uses, and a
 * user file named from UserSession.userId at each call. Puts use commit, so they block on the
 * write and return whether it succeeded.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;
import session.UserSession;

/**
 * Numbers kept for the app as a whole and per logged-in user (one file each user).
 */
public class PrefStore {
    private static SharedPreferences app() {
        return AppContext.get().getSharedPreferences(PrefsUtil.FILE, Context.MODE_PRIVATE);
    }

    /**
     * A null id gives the name user_null, one file for every such call.
     */
    private static SharedPreferences user() {
        return AppContext.get().getSharedPreferences("user_" + UserSession.userId(), Context.MODE_PRIVATE);
    }

    public static long getAppLong(String key, long def) {
        return app().getLong(key, def);
    }

    public static boolean putAppLong(String key, long value) {
        return app().edit().putLong(key, value).commit();
    }

    public static long getUserLong(String key, long def) {
        return user().getLong(key, def);
    }

    public static boolean putUserLong(String key, long value) {
        return user().edit().putLong(key, value).commit();
    }
}
