/*
 * Builds the request that lists one user's books, page by page, and decodes the reply with
 * BookListParser.
 */
package com.mivelia.qianji.watchand.network.api.book;

import api.BaseApi;

import com.android.volley.Request;

import app.api.ApiCallback;
import app.network.RequestListener;
import app.request.RequestBuilder;

public class BookApi extends BaseApi {
    //* 得到本帐号的所有账本
    public Request list(String uid, int page, RequestListener requestListener) {
        // The page is sent under "t".
        return new RequestBuilder().path("book", "list").params("uid", uid).params("t", "" + page).build().toRequest(new BookListParser(), new ApiCallback.Builder().build(requestListener));
    }
}
