/*
 * Activity base that closes itself when no account is logged in: it checks once in onCreate, then
 * listens for the login-changed action and finishes if a later change leaves the user logged out.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import account.AccountManager;

import broadcast.ActionReceiver;
import app.broadcast.BroadcastSender;

/**
 * 需要登录的页面
 */
public abstract class LoginRequiredActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The early return skips receiver registration for an activity that is already finishing.
        if (!AccountManager.getInstance().isLogin()) {
            finish();
            return;
        }

        // 注册登录状态变化广播
        ActionReceiver actionReceiver = new ActionReceiver() {
            @Override
            public void handleAction(Intent intent) {
                if (BroadcastSender.ACTION_ACCOUNT_LOGIN_CHANGED.equals(intent.getAction())) {
                    if (!AccountManager.getInstance().isLogin()) {
                        LoginRequiredActivity.this.finish();
                    }
                }
            }
        };
        // Registered through BaseActivity, so the receiver is removed again in onDestroy.
        registerReceiver(actionReceiver, BroadcastSender.ACTION_ACCOUNT_LOGIN_CHANGED);
    }
}
