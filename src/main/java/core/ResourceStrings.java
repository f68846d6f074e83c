package core;

import com.mivelia.qianji.watchand.R;

/**
 * Error message strings of the API callback.
 */
public class ResourceStrings {
    public static final int error_invalid_network = R.string.error_invalid_network;
    public static final int error_server_wrong = R.string.error_server_wrong;
    public static final int error_request_failed = R.string.error_request_failed;
}
