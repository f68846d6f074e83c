/*
 * Holds one shared Volley RequestQueue in a static field, then adds requests to it or cancels them
 * by tag. init must run first; before it, addRequest and cancelByTag return without doing
 * anything.
 */
package network;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import log.Logger;

public class VolleyExecutor {
    public static RequestQueue requestQueue;

    public static void init(Application application, boolean isDebug) {
        // A later call replaces the queue reference.
        requestQueue = Volley.newRequestQueue(application);
        Logger.setDebuggable(isDebug);
    }

    public static RequestQueue getQueue() {
        return requestQueue;
    }

    /**
     * A request is silently dropped when the queue is not set up or the request is null.
     */
    public static void addRequest(Request request) {
        if (requestQueue == null || request == null) {
            return;
        }
        Logger.d("VolleyTaskExecutor", "VolleyTaskExecutor->runRequest " + request.getTag());
        requestQueue.add(request);
    }

    /**
     * The tag is logged before the null check, so a null tag is logged too. Cancels every request
     * in the queue whose tag equals this one; requests with no tag never match.
     */
    public static void cancelByTag(final Object tag) {
        Logger.d("VolleyTaskExecutor", "VolleyTaskExecutor->cancelRequest tag=" + tag);
        if (tag == null) {
            return;
        }

        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return tag.equals(request.getTag());
                }
            });
        }
    }

}
