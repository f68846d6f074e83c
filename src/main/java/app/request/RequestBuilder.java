/*
 * Builds an ApiRequest for a module and action: path sets both parts, and params and value add
 * entries to a map that is created on first use. build forms the URL as API host + module + "/" +
 * action. It also adds the logged-in user id as "fr" and installs an interceptor that adds
 * "utoken" and "os" headers.
 */
package app.request;

import android.text.TextUtils;

import account.AccountManager;
import app.api.ApiRequest;
import app.config.ApiConfig;

import java.util.HashMap;

public class RequestBuilder
{
    public String module;

    public String action;

    public HashMap paramMap;

    public ApiRequest build()
    {
        // Auto add fr in params
        String accid = AccountManager.getInstance().getLoginUserID();
        if(!TextUtils.isEmpty(accid))
        {
            // This goes through the same map as caller params, so it replaces any "fr" the caller
            // set. It runs before setParams, so the value is included.
            params("fr",accid);
        }

        // path must be called first; otherwise module and action are null and the URL ends in
        // "null/null".
        String url = ApiConfig.getAPIHost()+module + "/" + action;
        ApiRequest request = new ApiRequest(url, module, action);
        // Auto add utoken, os
        request.setInterceptor((r) ->
        {
            // The token is read each time the interceptor runs, not when build is called, and the
            // header is skipped when the token is empty.
            String token = AccountManager.getInstance().getUserToken();
            if(!TextUtils.isEmpty(token))
            {
                r.addHeader("utoken", token);
            }
            r.addHeader("os", "5");
        });

        // add params
        request.setParams(paramMap);
        return request;
    }

    public RequestBuilder params(String key, String value)
    {
        if (paramMap == null)
        {
            paramMap = new HashMap<>();
        }
        paramMap.put(key, value);
        return this;
    }

    public RequestBuilder path(String module, String action)
    {
        this.module = module;
        this.action = action;
        return this;
    }

    public RequestBuilder value(String value)
    {

        return params("v", value);
    }


}
