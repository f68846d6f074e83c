package host;

import app.config.ApiConfig;

public class HostConfig {
    /**
     * Bill images are served under img/ of the API host.
     */
    public static String getBillImageHost() {
        // Plain concatenation, with no slash added before img/.
        return ApiConfig.getAPIHost() + "img/";
    }
}
