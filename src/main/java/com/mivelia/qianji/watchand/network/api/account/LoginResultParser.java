/*
 * Turns a login reply JSON object into a LoginResult. newResult supplies the empty object, and
 * onParsed casts it and passes it to fillLoginResult. That method lets BaseParser fill the shared
 * fields first, then reads user, is_new, books and token.
 */
package com.mivelia.qianji.watchand.network.api.account;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.User;
import com.brarara.arc.http.parser.BaseParser;

import java.util.List;

import app.response.ApiResponse;

/**
 * 解析器(登录或注册结果)
 */

public class LoginResultParser extends BaseParser {

    @Override
    public void onParsed(ApiResponse result, JsonObject jsonObject) {
        fillLoginResult((LoginResult) result, jsonObject);
    }

    @Override
    public LoginResult newResult() {
        return new LoginResult();
    }

    public void fillLoginResult(LoginResult loginResult, JsonObject jsonObject) {
        super.onParsed(loginResult, jsonObject);
        // Read without a has() check; when "user" is absent, Gson's fromJson gets a null element
        // and returns null, so the user stays null.
        loginResult.setUser(new Gson().fromJson(jsonObject.get("user"), User.class));
        if (jsonObject.has("is_new")) {
            // is_new arrives as a number: 1 marks a new user, and any other value, such as 0,
            // marks an existing one.
            loginResult.setNewUser(jsonObject.get("is_new").getAsInt() == 1);
        }

        if (jsonObject.has("books")) {
            // The TypeToken keeps the generic List<Book> type, so Gson builds Book elements rather
            // than plain maps.
            loginResult.setBookList(new Gson().<List<Book>>fromJson(jsonObject.get("books").getAsJsonArray(), new TypeToken<List<Book>>() {}.getType()));
        }

        if (jsonObject.has("token")) {
            loginResult.setToken(jsonObject.get("token").getAsString());
        }
    }
}
