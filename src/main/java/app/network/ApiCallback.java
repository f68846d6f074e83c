/*
 * Listens for a parsed response on a Volley request and offers hooks for each stage of that
 * request. ApiJsonRequest calls onRawResponse, onExecuteRequestParse and onExecuteRequestCallback
 * on the network thread, then onResponse when the result is delivered. Errors go through the inner
 * ApiErrorListener, which turns a VolleyError into onServerError with an HTTP status or -1. The
 * parsed result comes from beanParser, so it must be set before the response arrives or onResponse
 * receives null.
 */
package app.network;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import app.parse.ParsedResponse;
import log.Logger;
import app.parser.ResponseParser;

public abstract class ApiCallback implements Response.Listener<ParsedResponse> {

    public static final String TAG = "b";

    // 是否是静默任务
    public boolean silentTask = false;


    /**
     * When this is null, onExecuteRequestParse returns null and the request still succeeds with a
     * null ParsedResponse.
     */
    public ResponseParser beanParser;

    public ApiCallback(boolean isSilent) {
        this.silentTask = isSilent;
    }

    /**
     * 请求失败回调
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public abstract void onServerError(int errorCode, String msg);

    /**
     * 请求响应回调
     * 注意：此方法为网络请求线程
     *
     * @param msg 原始响应
     */
    public void onRawResponse(String msg) {

    }

    /**
     * 网络错误回调
     */
    public abstract void onNetworkNotAviliable();

    //处理http访问错误代码
    public void onErrorCallback(int errCode, String erroMsg) {
    }

    /**
     * 请求成功回调
     * 注意：此方法为主线程
     *
     * @param parsedResponse 解析响应后的数据
     */
    public abstract void onResponse(ParsedResponse parsedResponse);


    /**
     * Each call makes a new listener bound to this callback; ApiJsonRequest passes it to the
     * Volley Request constructor.
     */
    public ApiErrorListener buildErrorListener() {
        return new ApiErrorListener(this);
    }


    /**
     * 请求成功回调
     *
     * @param parsedResponse 解析响应后的数据
     */
    public void onSuccessCallback(ParsedResponse parsedResponse) {
        Logger.e(TAG, "dbg-----onSuccess  是否是主线程 " + (Looper.getMainLooper() == Looper.myLooper()));
    }

    /**
     * 解析响应后的回调
     * 注意：此方法为网络请求线程
     *
     * @param parsedResponse 解析响应后的数据
     */
    public void onExecuteRequestCallback(ParsedResponse parsedResponse) {
        Logger.e(TAG, "dbg-----onExecuteRequest  是否是主线程 " + (Looper.getMainLooper() == Looper.myLooper()));
    }

    public void setBeanParser(ResponseParser beanParser) {
        this.beanParser = beanParser;
    }

    /**
     * ApiJsonRequest calls this on the network thread with the decoded body; with no parser it
     * returns null instead of throwing.
     */
    public final ParsedResponse onExecuteRequestParse(JsonObject response) {
        if (beanParser != null) {
            return beanParser.parse(response);
        } else {
            return null;
        }
    }

    public void setSilentTask(boolean silentTask) {
        this.silentTask = silentTask;
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Non-static inner class, so it also holds the enclosing ApiCallback; the callback field is
     * what actually receives the error.
     */
    public class ApiErrorListener implements Response.ErrorListener {

        public ApiCallback callback;

        public ApiErrorListener(ApiCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            // Stays -1 when Volley got no HTTP response at all, so a code of -1 marks a
            // connection-level failure rather than a server status.
            int errorCode = -1;  //网络错误
            String msg = "onErrorResponse:" + error.getMessage();
            if (error.networkResponse != null) {
                errorCode = error.networkResponse.statusCode;
                Logger.e(getTag(), msg + "    错误码 " + error.networkResponse.statusCode);
            } else {
                Logger.e(getTag(), msg + "    没有错误返回");
            }

            Logger.e(getTag(), "请求失败 :" + error.getClass());

            if (callback != null) {
                // Passes the raw error message, without the "onErrorResponse:" prefix used for
                // logging; it may be null.
                callback.onServerError(errorCode, error.getMessage());
            }
            error.printStackTrace();
        }

    }
}
