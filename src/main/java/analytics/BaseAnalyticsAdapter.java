/*
 * Template for analytics back ends. logEvent and logError first require that the adapter is
 * enabled and the key is non-empty. They then merge in device and app parameters, debug-log the
 * result and hand it to the abstract doLogEvent or doLogError. Subclasses supply only isEnabled,
 * init and the two doLog methods.
 */
package analytics;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppInfoUtils;
import app.util.Logger;

import core.AppContext;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnalyticsAdapter implements AnalyticsAdapter {

    public final String tag = "BaseIAnalyticsAdapter";

    public abstract void init(Application app);


    public abstract boolean isEnabled();

    public void logEvent(String key) {
        // A null map makes the overload below create a fresh map.
        this.logEvent(key, (HashMap)null);
    }

    public void logEvent(String key, HashMap<String,String> params) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!this.isEnabled()) {
            Logger.instance.logTrace(this.tag, "BaseIAnalyticsAdapter not opened");
        } else if (TextUtils.isEmpty(key)) {
            Logger.instance.logTrace(this.tag, "logEvent failed:key is empty");
        } else {
            // A caller's map is used as is, not copied, so the caller sees the common parameters
            // added to it. Because putAll runs last, common keys overwrite caller keys of the same
            // name.
            HashMap map = params != null ? params : new HashMap();

            map.putAll(this.buildCommonParams());
            // Building the debug string is skipped when logging is off, so no concatenation is
            // paid for.
            if(Logger.instance.isEnabled()) {
            Logger.instance.logDebug(this.tag, "logEvent key=" + key + " params=" + map);
            }

            this.doLogEvent(key, map);
        }
    }

    public abstract void doLogEvent(String key, HashMap<String,String> params);

    public void logError(String key, Throwable throwable) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!this.isEnabled()) {
            Logger.instance.logTrace(this.tag, "BaseIAnalyticsAdapter not opened");
        } else if (TextUtils.isEmpty(key)) {
            Logger.instance.logTrace(this.tag, "logEvent failed:key is empty");
        } else {
            HashMap map = this.buildCommonParams();
            // ErrorMsg is added only for a non-empty message, while the stack trace below is
            // printed for any non-null throwable.
            if(throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                String msg = throwable.getMessage();
                Intrinsics.checkNotNull(msg);
                map.put("ErrorMsg", msg);
            }

            if(throwable != null) {
                throwable.printStackTrace();
            }

            if(Logger.instance.isEnabled()) {
                Logger.instance.logDebug(this.tag, "logError key=" + key + " params=" + map);
            }

            this.doLogError(key, map);
        }
    }

    public abstract void doLogError(String key, HashMap<String,String> params);

    /**
     * Fresh map on each call, holding the device keys and then the app keys. The two sets of keys
     * are distinct.
     */
    public final HashMap buildCommonParams() {
        HashMap params = new HashMap();
        this.addDeviceInfo(params);
        this.addAppInfo(params);
        return params;
    }

    public final void addAppInfo(HashMap params) {
        params.put("market", AppInfoUtils.getMarketName());
        Application app = AppContext.getApplication();
        // market is always set. The version fields are set only when AppContext has an
        // Application.
        if (app != null) {
            params.put("app_version", "" + AppInfoUtils.getVersionCode(app));
            params.put("app_version_name", AppInfoUtils.getVersionName(app));
        }
    }

    public final void addDeviceInfo(HashMap params) {
        String brand = Build.BRAND;
        // The brand is upper-cased, or "unknown" when Build.BRAND is null.
        String brandName = brand != null ? brand.toUpperCase() : "unknown";
        params.put("devbrand", brandName);
        params.put("os_type", "android");
        params.put("os_version", "" + Build.VERSION.SDK_INT);
        // Joins the two-part language and country values with a hyphen.
        params.put("lang", "" + AppInfoUtils.getLanguage2() + '-' + AppInfoUtils.getCountry2());
    }
}
