/*
 * Keeps the logged-in user and token in an account store, built in the constructor, that turns a
 * User into JSON text and back with Gson. One shared instance comes from getInstance. Login,
 * logout and profile updates first go to the store and then announce the change: logout sends a
 * broadcast and calls the callbacks, onLogin calls only the callbacks, updateUserInfo sends only a
 * broadcast, and updateToken announces nothing. Whether someone is logged in is read from the
 * store's current user each time.
 */
package account;

import android.content.Context;

import app.auth.AccountStore;
import accountstore.BaseAccountStore;

import app.broadcast.BroadcastSender;
import app.util.CollectionUtils;
import app.util.Logger;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.User;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {
    public static final String TAG = "b";

    public static final String EMPTY_USER_ID = "";

    /**
     * Created once in the constructor; every read and write of account data in this class goes
     * through it.
     */
    public final AccountStore store;

    /**
     * Created lazily by getInstance.
     */
    public static AccountManager instance;

    //接收账户变化回调
    public List<AccountCallback> callbacks;


    /**
     * Builds the store and logs how many milliseconds that took.
     */
    public AccountManager() {
        //初始化账户信息
        long startTime = System.currentTimeMillis();
        // The anonymous store supplies the conversion between a User and its saved text, using a
        // new Gson on each call.
        store = new BaseAccountStore<User>() {
            @Override
            public User parseAccountFromKeepInfo(String result) {
                return new Gson().fromJson(result, User.class);
            }

            @Override
            public String convertAccountToKeepInfo(User bean) {
                return new Gson().toJson(bean);
            }
        };
        long endTime = System.currentTimeMillis();
        Logger.instance.logDebug(TAG, "ren-----初始化登录账户耗时  " + (endTime - startTime));
    }

    /**
     * Shows a short toast when nobody is logged in and returns the same flag, so callers can stop
     * on false.
     */
    public static boolean checkLogin(Context ctx) {
        boolean resultFlag = AccountManager.getInstance().isLogin();
        if (!resultFlag) {
            ToastHelper.create().showShortRes(ctx, R.string.login_required);
        }
        return resultFlag;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops a second construction when two threads both passed the outer test.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }


    /**
     * Does nothing when no callback was ever added. Callbacks run on the calling thread in the
     * order they were added, and an exception in one stops the ones after it.
     */
    public final void notifyCallbacks(boolean isLogin) {
        if (!CollectionUtils.isNullOrEmpty(callbacks)) {
            for (AccountCallback call : callbacks) {
                call.onAccountChanged(isLogin);
            }
        }
    }

    /**
     * 登出操作
     *
     * @return 始终返回 true
     */
    public boolean logout() {
        //清除内存数据
        boolean clearResult = store.onLogout();

        // isLogin here already shows the state after the store cleared its data.
        Logger.instance.logDebug(TAG, "退出登录 isLogin " + isLogin() + "  clearResult " + clearResult);
        //发送账户登出的广播
        BroadcastSender.sendAccountLoginChanged(false);

        // Callbacks get false whatever clearResult was, which is why the method returns true
        // regardless.
        notifyCallbacks(false);
        return true;

    }

    /**
     * 登录成功后回调
     *
     * @param user  登录用户
     * @param token 用户token
     * @return true 保存成功，false 保存失败
     */
    public boolean onLogin(User user, String token) {
        // Callbacks are told true even when the store failed to save, so the caller must check the
        // returned flag.
        boolean resultFlag = store.onLogin(user, token);
        //通知账户登录回调
        notifyCallbacks(true);
        return resultFlag;
    }

    /**
     * 更新Token
     *
     * @param token 最新用户token
     * @return true 更新成功，false 更新失败
     */
    public boolean updateToken(String token) {
        return store.updateToken(token);
    }

    /**
     * 更新 UserInfo
     *
     * @param user 最新用户信息
     * @return true 更新成功，false 更新失败
     */
    public boolean updateUserInfo(User user) {
        boolean resultFlag = store.onUpdate(user);
        // The broadcast is sent whether or not the update succeeded, and callbacks are not called.
        BroadcastSender.sendEmptyAction(BroadcastSender.ACTION_ACCOUNT_INFO_CHANGED);
        return resultFlag;
    }

    public User getLoginUser() {
        return store.getCurrentUser();
    }

    public String getLoginUserID() {
        User user = getLoginUser();
        // An empty string when nobody is logged in.
        return user != null ? user.getId() : "";
    }

    public String getUserToken() {
        return store.getUserToken();
    }

    /**
     * check 是否登录
     *
     * @return true 已登录，false 未登录
     */
    public boolean isLogin() {
        // Only the presence of a current user counts; the token is not checked.
        return store.getCurrentUser() != null;
    }

    public boolean isVipExpired() {
        User user = getLoginUser();
        if (user == null) {
            return false;
        }
        // Expired means not VIP now but with a positive VIP end time. Example: isVip false and end
        // 1 gives true; isVip false and end 0 gives false; isVip true gives false.
        return !user.isVip() && user.getVipEndInSec() > 0L;
    }

    /**
     * A null callback is ignored, the list is created on the first add, and the same callback
     * added twice is called twice.
     */
    public void addCallbacks(AccountCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }
}
