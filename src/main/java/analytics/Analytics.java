/*
 * Static facade that forwards analytics calls to one shared adapter. Event-name strings come from
 * EventNames, and some calls attach a parameter map. The adapter is a NoOpAnalyticsAdapter, whose
 * isEnabled returns false, so BaseAnalyticsAdapter drops each event and error after a trace log.
 * logAppLaunch reads state kept by AppContext and sets the shared launched flag.
 */
package analytics;

import android.app.Application;

import core.AppContext;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();
    /**
     * Fixed once at class load. Every call below goes through this instance, so the enabled check
     * and the common parameters of BaseAnalyticsAdapter apply to all of them.
     */
    public static final AnalyticsAdapter adapter = new NoOpAnalyticsAdapter();
    /**
     * Static, so it is shared by the whole process. Once set it is never cleared, which limits the
     * launch event to one per process.
     */
    public static boolean launched = false;

    public final void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "key");
        adapter.logEvent(event);
    }

    public final void logEvent(String event, HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "key");
        adapter.logEvent(event, params);
    }

    /**
     * Calls the adapter directly rather than through logEvent, with the same result, since
     * logEvent only adds a null check on the name.
     */
    public final void logNewInstall() {
        adapter.logEvent(EventNames.appNewInstall);
    }

    /**
     * Reports the launch once per process, with the init time rounded up to a fixed bucket.
     */
    public final void logAppLaunch() {
        if (this.launched) {

        } else {
            this.launched = true;
            long initTime = AppContext.getInitTime();
            // Each nested check moves the bucket to the next upper bound while initTime is at or
            // above the current one. For example, 120 passes 50 and 100 but fails 150, so the
            // result is 150. Anything below 50 gives 50, and 2000 or more gives 2048.
            long bucket = 50L;
            if (initTime >= 50L) {
                bucket = 100L;
                if (initTime >= 100L) {
                    bucket = 150L;
                    if (initTime >= 150L) {
                        bucket = 200L;
                        if (initTime >= 200L) {
                            bucket = 250L;
                            if (initTime >= 250L) {
                                bucket = 300L;
                                if (initTime >= 300L) {
                                    bucket = 400L;
                                    if (initTime >= 400L) {
                                        bucket = 500L;
                                        if (initTime >= 500L) {
                                            bucket = 800L;
                                            if (initTime >= 800L) {
                                                bucket = 1000L;
                                                if (initTime >= 1000L) {
                                                    bucket = 2000L;
                                                    if (initTime >= 2000L) {
                                                        bucket = 2048L;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The bucket is sent as a string because the adapter maps are String to String.
            HashMap<String, String> map = new HashMap<>();
            map.put("init_time", String.valueOf(bucket));
            this.logEvent(EventNames.appLaunch, map);
        }
    }
    
    public final void gotoRegister() {
        this.logEvent(EventNames.accountGoRegister);
    }

    public final void gotoLogin() {
        this.logEvent(EventNames.accountGoLogin);
    }

    public final void logError(String key, Throwable throwable) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.adapter.logError(key, throwable);
    }

    public final void logAddCard(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");

        HashMap map = new HashMap();
        map.put("bank", bankName);
        this.logEvent(EventNames.actionAddCard, map);
    }

    /**
     * Hands the Application to the adapter. With the no-op adapter this only null-checks it.
     */
    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.adapter.init(app);
    }
}
