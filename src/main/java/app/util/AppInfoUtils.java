/*
 * Static helpers that read device, app and locale facts from Build, Settings, PackageManager,
 * TimeZone and Locale. It also holds text checks, two-digit padding and a process-wide id
 * generator. The version lookups return 0 or "" on a null context or any failure instead of
 * throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import core.AppContext;

/**
 * Device, app and locale facts for request headers, plus small checks and formatting.
 */
public class AppInfoUtils {
    private static final AtomicLong LAST_ID = new AtomicLong();

    public static boolean isValidPhone(String text) {
        // Exactly 11 digits starting with 1; spaces, a plus sign or a country code make it fail.
        return text != null && text.matches("^1\\d{10}$");
    }

    public static boolean isValidEmail(String text) {
        // TextUtils.isEmpty rejects null and "" before the pattern runs.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static String getMarketName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static PackageInfo packageInfo(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static int getVersionCode(Context context) {
        try {
            return context == null ? 0 : packageInfo(context).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context == null ? "" : packageInfo(context).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getTimezoneOffsetSeconds() {
        // getOffset at the current instant includes daylight saving, e.g. UTC+8 gives 28800.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry2() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isChinaRegion() {
        // Uses the default locale's country, not the network or SIM location.
        return "CN".equalsIgnoreCase(getCountry2());
    }

    /**
     * A new positive id, unique in this process and increasing with time (milliseconds x 1000).
     */
    public static long generateId() {
        // Milliseconds times 1000 leaves room for 1000 ids within one millisecond.
        long candidate = System.currentTimeMillis() * 1000;
        // Takes the larger of last+1 and the candidate atomically. Two calls in one millisecond
        // get candidate and candidate+1, and a clock that moves back still yields last+1.
        return LAST_ID.accumulateAndGet(candidate, (last, next) -> Math.max(last + 1, next));
    }

    public static boolean isHttpUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    public static String padTwoDigits(int value) {
        // For example, 7 gives "07". Negative values come back unpadded, so -5 gives "-5".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static Resources getResources() {
        return AppContext.get().getResources();
    }
}
