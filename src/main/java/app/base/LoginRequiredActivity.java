package app.base;

import android.content.Intent;
import android.os.Bundle;

import account.AccountManager;

import broadcast.ActionReceiver;

/**
 * 需要登录的页面
 */
public abstract class LoginRequiredActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not logged in: the page closes and no receiver is registered.
        if (!AccountManager.getInstance().isLogin()) {
            finish();
            return;
        }

        // 注册登录状态变化广播
        ActionReceiver actionReceiver = new ActionReceiver() {
            @Override
            public void handleAction(Intent intent) {
                if ("com.free2017.broadcast.account.loginchanged".equals(intent.getAction())) {
                    if (!AccountManager.getInstance().isLogin()) {
                        LoginRequiredActivity.this.finish();
                    }
                }
            }
        };
        registerReceiver(actionReceiver, "com.free2017.broadcast.account.loginchanged");
    }
}
