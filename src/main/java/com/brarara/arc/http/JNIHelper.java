/*
 * Builds request signatures: the native library is loaded once when the class initialises, and
 * sign hashes the request id, controller, action and the natively encoded id together.
 */
package com.brarara.arc.http;

import app.util.HashUtils;

public abstract class JNIHelper {
    private static native String encreqid(String reqId);

    public static native String requestId(Object context, String controller, String action, int versionCode);

    static {
        System.loadLibrary("fabricsuffer");
    }

    public static String sign(String reqId, String controller, String action) {
        return HashUtils.md5(reqId + "SIGN_SALT" + controller + encreqid(reqId) + action);
    }
}
