package analytics;

import android.app.Application;

import java.util.HashMap;

import runtime.Checks;

/**
 * Adapter that records nothing. isEnabled() is false, so the doLog methods are never reached
 * through the base class.
 */
public final class NoOpAnalyticsAdapter extends BaseAnalyticsAdapter {
    public void init(Application app) {
        Checks.checkParameterNotNull(app, "app");
    }

    public boolean isEnabled() {
        return false;
    }

    public void doLogEvent(String key, HashMap<String,String> params) {
        Checks.checkParameterNotNull(key, "key");
    }

    public void doLogError(String key, HashMap<String,String> params) {
        Checks.checkParameterNotNull(key, "key");
    }
}
