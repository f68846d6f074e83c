/*
 * Sends a Volley request whose body is decoded as a JSON object, then converted by the callback's
 * parser on the network thread. The result goes to the callback's onResponse on delivery. Any
 * parse failure becomes a ParseError, which is routed to the callback's error listener. Cancelling
 * clears the callback under a lock, so a result that arrives later is dropped.
 */
package app.network;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import app.parse.ParsedResponse;
import log.Logger;

import java.io.StringReader;
import java.util.HashMap;

public class ApiJsonRequest extends BaseRequest {

    public static final String TAG = "c";
    /**
     * Guards the callback field between cancel and notifyResponse.
     */
    public final Object lock = new Object();

    public ApiCallback callback;

    public ApiJsonRequest(String url, HashMap<String, String> params, ApiCallback callback) {
        this(Method.POST, url, params, callback);
    }

    public ApiJsonRequest(int method, String url, HashMap<String, String> params, ApiCallback callback) {
        // The callback must be non-null, since its error listener is built here.
        super(method, url, params, callback.buildErrorListener());
        this.callback = callback;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // Charset comes from the Content-Type header, falling back to utf-8.
            String parsed = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            ApiCallback callback = this.callback;
            if (callback != null) {
                callback.onRawResponse(parsed);
            }
            if (TextUtils.isEmpty(parsed)) {
                // An empty body skips parsing; onRawResponse has already seen it.
                return null;
            }

            // 增加返回结果日志打印
            Logger.i(TAG, "请求结果是 " + parsed);


            // getAsJsonObject throws if the top level is an array or primitive; the catch below
            // turns that into a ParseError.
            JsonObject jsonObject = JsonParser.parseReader(new JsonReader(new StringReader(parsed))).getAsJsonObject();
            ParsedResponse parseResp = null;

            // The field is read again because cancel may null it meanwhile; with no callback the
            // success carries a null result.
            ApiCallback currentCallback = this.callback;
            if (currentCallback != null) {
                parseResp = currentCallback.onExecuteRequestParse(jsonObject);
                currentCallback.onExecuteRequestCallback(parseResp);
            }
            return Response.success(parseResp, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception error) {

            error.printStackTrace();
            // 解析异常统一由接口做处理
            Logger.e(TAG, "parse result failed:" + error.getMessage());
            // ParseError built from a Throwable has no networkResponse, so ApiErrorListener
            // reports code -1 for malformed responses.
            return Response.error(new ParseError(error));
        }
    }

    @Override
    public void deliverResponse(Object response) {
        // The cast relies on the object coming from the success result of parseNetworkResponse.
        this.notifyResponse((ParsedResponse) response);
    }

    public void notifyResponse(ParsedResponse response) {
        Response.Listener callback;
        synchronized (lock) {
            callback = this.callback;
        }
        if (callback != null) {
            callback.onResponse(response);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            // After this, notifyResponse sees null and skips onResponse.
            callback = null;
        }
    }

}
