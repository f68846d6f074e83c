/*
 * Contract for analytics back ends: an enabled check, one-time setup with the Application, plain
 * and parameterised events, and error reports.
 */
package analytics;

import android.app.Application;

import java.util.HashMap;

public interface AnalyticsAdapter {

    public boolean isEnabled();

    public void init(Application application);

    public void logEvent(String key);

    public void logEvent(String key, HashMap<String,String> params);

    public void logError(String key, Throwable throwable);
}
