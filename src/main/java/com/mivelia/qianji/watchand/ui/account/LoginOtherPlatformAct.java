/*
 * Screen opened from the login page's other-platform button; it only sets its layout and adds no
 * behaviour of its own.
 */
package com.mivelia.qianji.watchand.ui.account;

import android.os.Bundle;

import app.base.BaseActivity;

import com.mivelia.qianji.watchand.R;

public final class LoginOtherPlatformAct extends BaseActivity {


    @Override
    public int getLayoutRes() {
        return R.layout.act_login_by_other_platform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
