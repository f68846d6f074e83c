/*
 * Base Volley request that carries form parameters and per-request headers, defaulting to POST.
 * Headers added through addHeader are merged over Volley's default headers when the request is
 * sent.
 */
package app.network;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest extends Request {

    /**
     * Returned as-is by getParams, so a null map means no form body parameters.
     */
    public HashMap params;

    public HashMap headers;

    public BaseRequest(String url, HashMap<String, String> param, Response.ErrorListener listener) {
        this(Request.Method.POST, url, param, listener);
    }

    public BaseRequest(int method, String url, HashMap<String, String> param, Response.ErrorListener listener) {
        super(method, url, listener);
        this.params = param;
    }

    @Override
    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * A null or empty key or value is rejected with false; the map is created on the first
     * accepted header.
     */
    public boolean addHeader(String key, String val) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) {
            return false;
        }
        if (headers == null) {
            headers = new HashMap();
        }
        headers.put(key, val);
        return true;
    }

    /**
     * @return 通用的请求头加上自定义的请求头
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // 拷贝通用的请求头
        Map<String, String> map = new HashMap<>(super.getHeaders());
        // 拷贝私有的请求头
        if (headers != null && !headers.isEmpty()) {
            // Custom entries replace default headers with the same name.
            map.putAll(headers);
        }
        return map;
    }
}
