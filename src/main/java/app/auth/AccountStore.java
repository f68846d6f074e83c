/*
 * Contract for keeping the signed-in user and auth token: login, profile update, token update,
 * logout and reads of both.
 */
package app.auth;

import com.mivelia.qianji.watchand.data.model.User;

public interface AccountStore {

    boolean onLogin(User authedUser, String token);

    boolean onUpdate(User updatedUser);

    boolean onLogout();

    boolean updateToken(String token);

    User getCurrentUser();

    String getUserToken();

}
