/*
 * Reads and writes booleans and strings in the app_prefs file through the application context;
 * puts use apply, so they return before the write reaches disk.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/**
 * The app's own settings file.
 */
public class PrefsUtil {
    public static final String FILE = "app_prefs";

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    /**
     * A null value removes the key, so getString then returns def.
     */
    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
