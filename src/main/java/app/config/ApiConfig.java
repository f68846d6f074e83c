package app.config;

import com.mivelia.qianji.watchand.R;

import core.AppContext;

/**
 * The API server's base URL, read from the api_host string resource.
 */
public class ApiConfig {
    public static String getAPIHost() {
        String host = AppContext.get().getString(R.string.api_host);
        // A trailing slash is added once, so paths can be appended directly.
        return host.endsWith("/") ? host : host + "/";
    }
}
