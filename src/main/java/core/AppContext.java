package core;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own.
 */
public class AppContext {
    private static Application application;
    private static long initTime;

    /**
     * Until this runs, get and getApplication return null. Calling it again replaces the
     * application and resets initTime.
     */
    public static void init(Application app) {
        application = app;
        initTime = System.currentTimeMillis();
    }

    public static Context get() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * When init ran, in milliseconds.
     */
    public static long getInitTime() {
        return initTime;
    }
}
