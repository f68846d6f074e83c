package com.mivelia.qianji.watchand.network.api.category;

import account.AccountManager;

import api.BaseApi;
import app.api.ApiCallback;

import com.android.volley.Request;

import app.network.RequestListener;

import app.request.RequestBuilder;

public class CategoryListApi extends BaseApi {

    /**
     * Builds the category listing request for the logged-in user and one book; bookID and t are
     * sent as decimal strings, and the response is parsed into a list of Category.
     */
    public Request list(RequestListener listener, long bookID, int t) {
        return new RequestBuilder()
                .path("category", "listv2")
                .params("uid", AccountManager.getInstance().getLoginUserID())
                .params("bookid", bookID + "")
                .params("t", t + "")
                .build().toRequest(new CategoryListParser(), new ApiCallback.Builder().build(listener));
    }

}
