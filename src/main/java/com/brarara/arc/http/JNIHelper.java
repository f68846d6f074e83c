package com.brarara.arc.http;

import app.util.HashUtils;

public abstract class JNIHelper {
    private static native String encreqid(String str);

    public static native String requestId(Object obj, String str, String str2, int i);

    static {
        System.loadLibrary("fabricsuffer");
    }

    public static String sign(String str, String str2, String str3) {
        return HashUtils.md5(str + "SIGN_SALT" + str2 + encreqid(str) + str3);
    }
}
