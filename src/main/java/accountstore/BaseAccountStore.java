/*
 * Keeps the logged-in user and the token in two fields, backed by the private "account"
 * SharedPreferences file, so reads come from memory. The constructor loads both once. Subclasses
 * supply the text form of a user through the two abstract converters, so text written by
 * convertAccountToKeepInfo has to be readable by parseAccountFromKeepInfo. Login, update, token
 * change and logout each set the fields first and then write synchronously with commit, returning
 * its result.
 */
package accountstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivelia.qianji.watchand.data.model.User;

import app.auth.AccountStore;
import core.AppContext;

/**
 * Keeps the logged-in user (as text from convertAccountToKeepInfo) and the token in
 * SharedPreferences, and loads them when created.
 */
public abstract class BaseAccountStore<U extends User> implements AccountStore {
    private static final String FILE = "account";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";

    private U user;
    private String token;

    /**
     * The abstract parseAccountFromKeepInfo runs during construction, before a subclass's own
     * field initialisers. A missing user key leaves user null without calling it.
     */
    public BaseAccountStore() {
        String keep = prefs().getString(KEY_USER, null);
        user = keep == null ? null : parseAccountFromKeepInfo(keep);
        token = prefs().getString(KEY_TOKEN, null);
    }

    public abstract U parseAccountFromKeepInfo(String keep);

    public abstract String convertAccountToKeepInfo(U account);

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onLogin(User authedUser, String token) {
        if (authedUser == null) {
            return false;
        }
        // The cast to U is not checked at runtime, so a User of another subtype fails only where
        // subclass code uses it as U.
        this.user = (U) authedUser;
        this.token = token;
        return prefs().edit().putString(KEY_USER, convertAccountToKeepInfo(user)).putString(KEY_TOKEN, token).commit();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onUpdate(User updatedUser) {
        if (updatedUser == null) {
            return false;
        }
        this.user = (U) updatedUser;
        return prefs().edit().putString(KEY_USER, convertAccountToKeepInfo(user)).commit();
    }

    @Override
    public boolean onLogout() {
        user = null;
        token = null;
        // clear removes every key in the "account" file, not only the user and token keys.
        return prefs().edit().clear().commit();
    }

    @Override
    public boolean updateToken(String token) {
        this.token = token;
        return prefs().edit().putString(KEY_TOKEN, token).commit();
    }

    @Override
    public User getCurrentUser() {
        return user;
    }

    @Override
    public String getUserToken() {
        return token;
    }
}
