package analytics;

import android.app.Application;

import core.AppContext;

import java.util.HashMap;

import runtime.Checks;

/**
 * Static entry point for analytics; every call is forwarded to one shared adapter, so whether
 * anything is recorded depends only on that adapter.
 */
public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();
    /**
     * With the no-op adapter, isEnabled() is false, so every event and error stops at the base
     * adapter's enabled check.
     */
    public static final AnalyticsAdapter adapter = new NoOpAnalyticsAdapter();
    /**
     * Process-wide flag so the launch event is sent at most once per process, however many times
     * logAppLaunch runs.
     */
    public static boolean launched = false;

    public final void logEvent(String event) {
        Checks.checkParameterNotNull(event, "key");
        adapter.logEvent(event);
    }

    public final void logEvent(String event, HashMap<String, String> params) {
        Checks.checkParameterNotNull(event, "key");
        adapter.logEvent(event, params);
    }

    public final void logNewInstall() {
        adapter.logEvent(EventNames.appNewInstall);
    }

    /**
     * Buckets the value from AppContext.getInitTime() into the next threshold above it. For
     * example, 120 gives 150 and 950 gives 1000, and anything below 50 stays 50.
     */
    public final void logAppLaunch() {
        if (this.launched) {

        } else {
            this.launched = true;
            // Despite its name, this local holds getInitTime(), not a launch count.
            long appLaunchCount = AppContext.getInitTime();
            long initTime = 50L;
            boolean gte30 = appLaunchCount >= 50L;
            if (gte30) {
                initTime = 100L;
                boolean gte50 = appLaunchCount >= 100L;
                if (gte50) {
                    initTime = 150L;
                    boolean gte100 = appLaunchCount >= 150L;
                    if (gte100) {
                        initTime = 200L;
                        boolean gte150 = appLaunchCount >= 200L;
                        if (gte150) {
                            initTime = 250L;
                            boolean gte200 = appLaunchCount >= 250L;
                            if (gte200) {
                                initTime = 300L;
                                boolean gte250 = appLaunchCount >= 300L;
                                if (gte250) {
                                    initTime = 400L;
                                    boolean gte300 = appLaunchCount >= 400L;
                                    if (gte300) {
                                        initTime = 500L;
                                        boolean gte400 = appLaunchCount >= 500L;
                                        if (gte400) {
                                            initTime = 800L;
                                            boolean gte500 = appLaunchCount >= 800L;
                                            if (gte500) {
                                                initTime = 1000L;
                                                boolean gte1000 = appLaunchCount >= 1000L;
                                                if (gte1000) {
                                                    // From this threshold on, the bucket equals its
                                                    // lower bound rather than the next step. A value of
                                                    // 1500 gives 2000, and anything at or above 2000
                                                    // gives 2048.
                                                    initTime = 2000L;
                                                    boolean gte2000 = appLaunchCount >= 2000L;
                                                    if (gte2000) {
                                                        initTime = 2048L;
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

            // Only the bucket is sent, not the raw value, which keeps the set of possible
            // init_time values small.
            HashMap<String, String> map = new HashMap<>();
            map.put("init_time", String.valueOf(initTime));
            this.logEvent(EventNames.appLaunch, map);
        }
    }
    
    public final void gotoRegister() {
        this.logEvent(EventNames.accountGoRegister);
    }

    public final void gotoLogin() {
        this.logEvent(EventNames.accountGoLogin);
    }

    /**
     * The throwable may be null; the base adapter checks it before reading its message.
     */
    public final void logError(String key, Throwable throwable) {
        Checks.checkParameterNotNull(key, "key");
        this.adapter.logError(key, throwable);
    }

    public final void logAddCard(String bankName) {
        Checks.checkParameterNotNull(bankName, "bankName");

        // A fresh map is used because the adapter adds common parameters to the map it is given.
        HashMap map = new HashMap();
        map.put("bank", bankName);
        this.logEvent(EventNames.actionAddCard, map);
    }

    public final void init(Application app) {
        Checks.checkParameterNotNull(app, "app");
        this.adapter.init(app);
    }
}
