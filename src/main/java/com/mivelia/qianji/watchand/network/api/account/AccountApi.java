/*
 * Builds the two requests for email-code login: one asks the server to send a verification code,
 * and the other trades the email and code for a login reply. Both wrap the listener in an
 * ApiCallback. Only loginByCode decodes the reply with LoginResultParser.
 */
package com.mivelia.qianji.watchand.network.api.account;

import com.android.volley.Request;
import com.brarara.arc.http.parser.SimpleParser;

import app.api.ApiCallback;
import api.BaseApi;
import app.network.RequestListener;
import app.request.RequestBuilder;

/// 帐号相关接口
public class AccountApi extends BaseApi {

    public Request getVerifyCode(String email, int type, RequestListener listener) {
        // The email goes in as the builder's value, not as a named parameter, and the int type is
        // sent as its decimal string under "t".
        return new RequestBuilder().path("account", "getverifycode").value(email).params("t", type + "").build().toRequest(new SimpleParser(), new ApiCallback.Builder().build(listener));
    }

    public Request loginByCode(String email, String code, RequestListener listener) {
        return new RequestBuilder().path("account", "loginbycode").value(email).params("code", code).build().toRequest(new LoginResultParser(), new ApiCallback.Builder().build(listener));
    }

}
