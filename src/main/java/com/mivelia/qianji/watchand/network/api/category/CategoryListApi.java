package com.mivelia.qianji.watchand.network.api.category;

import account.AccountManager;

import api.BaseApi;
import app.api.ApiCallback;

import com.android.volley.Request;

import app.network.RequestListener;

import app.request.RequestBuilder;

public class CategoryListApi extends BaseApi {

    /**
     * Builds the category listing request for the logged-in user and one book; bookID and the type
     * are sent as decimal strings, the type under "t", and the response is parsed into a list of
     * Category.
     */
    public Request list(RequestListener listener, long bookID, int type) {
        return new RequestBuilder()
                .path("category", "listv2")
                .params("uid", AccountManager.getInstance().getLoginUserID())
                .params("bookid", bookID + "")
                .params("t", type + "")
                .build().toRequest(new CategoryListParser(), new ApiCallback.Builder().build(listener));
    }

}
