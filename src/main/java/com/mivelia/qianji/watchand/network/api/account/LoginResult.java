/*
 * Holds a decoded login or registration reply: the token, the new-user flag, the user and that
 * user's books, on top of the common ApiResponse fields. LoginResultParser fills it through the
 * setters after the base fields are parsed.
 */
package com.mivelia.qianji.watchand.network.api.account;

import com.google.gson.annotations.SerializedName;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.User;

import java.util.List;

import app.response.ApiResponse;

public class LoginResult extends ApiResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("is_new")
    private boolean newUser = false;

    /**
     * Public and without a SerializedName; LoginResultParser sets it from the reply's "user"
     * member.
     */
    public User user;

    @SerializedName("books")
    private List<Book> bookList;

    public LoginResult() {
    }

    public List<Book> getBookList() {
        return this.bookList;
    }

    public String getToken() {
        return this.token;
    }

    public User getUser() {
        return this.user;
    }

    public boolean isNewUser() {
        return this.newUser;
    }

    public void setBookList(List<Book> list) {
        this.bookList = list;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int trackDataCount() {
        // Always reports 1, whatever the size of the book list.
        return 1;
    }

}
