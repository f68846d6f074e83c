package account;

/**
 * Told when a user logs in or out.
 */
public interface AccountCallback {
    /**
     * isLogin is true after a login and false after a logout.
     */
    void onAccountChanged(boolean isLogin);
}
