/*
 * Holds the shared header names, parameter names and OS code values; ApiRequest sends
 * HEADER_CLIENT_OS with OS_Android, plus the time zone offset header.
 */
package app.api;

public abstract class ApiConstants {

    //header key
    public final static String HEADER_CLIENT_OS = "os";
    public final static String HEADER_TIME_ZONE_OFFSET = "timezoneoffset";

    //http中POST/GET参数中，一个通用的参数名v，表示value
    public final static String PARAM_VALUE = "v";

    public final static String PARAM_USER_ID = "uid";        //用户ID
    public final static String PARAM_USER_NAME = "name";        //用户名
    public final static String PARAM_USER_AVATAR = "avatar";        //用户头像
    public final static String PARAM_FROM = "fr";

    /**
     * value for OS
     */
    public final static String OS_Android = "1";
    public final static String OS_Android_Watch = "5";


}
