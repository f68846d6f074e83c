/*
 * Gathers an endpoint URL, controller and action names and a parameter map, then builds a network
 * request whose headers carry client, device, locale and signing data. buildRequest checks
 * connectivity first and installs the response parser on the callback. It then adds the fixed
 * headers, lets an optional ApiInterceptor add more, and sets a retry policy that makes a single
 * attempt with the given timeout.
 */
package app.api;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brarara.arc.http.JNIHelper;
import com.brarara.arc.http.parser.SimpleParser;

import app.network.ApiJsonRequest;
import app.parser.ResponseParser;
import app.util.AppInfoUtils;
import app.util.Logger;
import util.NetworkUtils;

import core.AppContext;

import java.util.HashMap;

public class ApiRequest {

    public String url;
    public String controller;
    public String action;
    public ApiInterceptor userIntereptor;
    /**
     * Passed to ApiJsonRequest as it is; setParams replaces the map rather than merging into it.
     */
    public HashMap params;

    public ApiRequest(String url, String controller, String action) {
        this.params = new HashMap();
        this.url = url;
        this.controller = controller;
        this.action = action;
    }

    /**
     * 设置额外请求头的添加器
     *
     * @param ui 请求头添加器
     */
    public void setInterceptor(ApiInterceptor ui) {
        userIntereptor = ui;
    }

    public void setParams(HashMap params) {
        this.params = params;
    }

    public Request toRequest(ResponseParser parser, final ApiCallback callback) {
        // Uses a 20000 ms timeout.
        return buildRequest(parser, callback, 20000);
    }

    public Request buildRequest(ResponseParser parser, final ApiCallback callback, int timeOut) {
        // With no network, the callback gets onNetworkNotAviliable (code -9000 in ApiCallback) and
        // null is returned, so callers must handle a null Request.
        if (!NetworkUtils.isNetworkAvailable()) {
            callback.onNetworkNotAviliable();
            return null;
        }
        Logger logger = Logger.instance;
        if (logger.isEnabled()) {
            logger.logDebug("APIRequest", "请求的URL是 " + url);
            logger.logDebug("APIRequest", "请求的参数是 " + params);
        }

        ApiJsonRequest request = new ApiJsonRequest(url, params, callback);
        // A null parser falls back to SimpleParser.
        if (parser == null) {
            callback.setBeanParser(new SimpleParser());
        } else {
            callback.setBeanParser(parser);
        }
        request.addHeader("ctrl", controller);
        request.addHeader("act", action);
        request.addHeader("mk", AppInfoUtils.getMarketName());

        // The os header always sends OS_Android, not OS_Android_Watch.
        request.addHeader(ApiConstants.HEADER_CLIENT_OS, ApiConstants.OS_Android);
        request.addHeader("osvs", Build.VERSION.SDK_INT + "");
        request.addHeader("devbrand", Build.BRAND == null ? "unknown" : Build.BRAND.toUpperCase());
        request.addHeader("devname", Build.MODEL);
        request.addHeader("devid", AppInfoUtils.getDeviceId() + "");
        Context context = AppContext.get();
        // The version and package headers are left out when no application context is available.
        if (context != null) {
            request.addHeader("vs", AppInfoUtils.getVersionCode(context) + "");
            request.addHeader("pkg", context.getPackageName());
            request.addHeader("vsn", AppInfoUtils.getVersionName(context));
        }
        request.addHeader(ApiConstants.HEADER_TIME_ZONE_OFFSET, AppInfoUtils.getTimezoneOffsetSeconds() + "");

        // The request id must exist before tok, since the signature is computed from it together
        // with the controller and action.
        String reqId = JNIHelper.requestId(context, controller, action, AppInfoUtils.getVersionCode(context));
        request.addHeader("reqidv2", reqId + "");
        request.addHeader("tok", JNIHelper.sign(reqId, controller, action));

        request.addHeader("clang", AppInfoUtils.getLanguage2());
        request.addHeader("cregion", AppInfoUtils.getCountry2());

        // The interceptor runs after all the default headers have been added.
        if (userIntereptor != null) {
            userIntereptor.addHeaders(request);
        }
        if (logger.isEnabled()) {
            // getHeaders is declared to throw, so header logging is guarded.
            try {
                logger.logDebug("APIRequest", "请求的Header 是 " + request.getHeaders());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // timeOut is the per-attempt timeout in milliseconds, and 0 retries means one attempt;
        // toRequest therefore gives a single 20-second attempt.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(timeOut, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        return request;
    }

}
