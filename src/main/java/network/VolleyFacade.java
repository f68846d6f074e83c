/*
 * Static entry point that hands every call on to VolleyExecutor. runRequest sets the tag before
 * queueing. It also reports a fixed version code and name.
 */
package network;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class VolleyFacade {

    public static void init(Application application, boolean isDebug) {
        VolleyExecutor.init(application, isDebug);
    }

    public static RequestQueue getRequestQueue() {
        return VolleyExecutor.getQueue();
    }

    /**
     * A null request is ignored.
     */
    public static void runRequest(Request request, Object tag) {
        if (request != null) {
            if (tag != null) {
                // A null tag leaves the request's current tag as it is.
                request.setTag(tag);
            }
            VolleyExecutor.addRequest(request);
        }
    }

    public static void cancelRequest(Object tag) {
        VolleyExecutor.cancelByTag(tag);
    }

    /**
     * Fixed values, not read from the installed package.
     */
    public static int getVersionCode() {
        return 8;
    }

    public static String getVersionName() {
        return "2.5";
    }
}
