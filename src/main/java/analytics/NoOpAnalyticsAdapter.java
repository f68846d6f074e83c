/*
 * Adapter that reports itself disabled. BaseAnalyticsAdapter therefore returns before reaching
 * doLogEvent or doLogError, and init only null-checks its argument.
 */
package analytics;

import android.app.Application;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnalyticsAdapter extends BaseAnalyticsAdapter {
    public void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public boolean isEnabled() {
        return false;
    }

    public void doLogEvent(String key, HashMap<String,String> params) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public void doLogError(String key, HashMap<String,String> params) {
        Intrinsics.checkNotNullParameter(key, "key");
    }
}
