/*
 * Two-step code login screen: the confirm button first requests a verify code for the typed phone
 * number or email, then, once the code field is shown, sends account and code to log in. A loading
 * flag is set before each request and cleared in both the error and finish callbacks, and confirm
 * clicks do nothing while it is set. A successful login hands user and token to AccountManager and
 * replaces this screen with MainActivity.
 */
package com.mivelia.qianji.watchand.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import account.AccountManager;

import app.base.BaseActivity;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.network.api.account.AccountApi;
import com.mivelia.qianji.watchand.network.api.account.LoginResult;
import com.mivelia.qianji.watchand.ui.main.MainActivity;

import app.network.RequestListener;

import app.response.PlainResponse;

import kotlin.text.StringsKt;

import app.util.AppInfoUtils;
import app.util.ToastHelper;

public final class LoginAct extends BaseActivity {

    /**
     * True while a verify-code or login request is outstanding; onConfirmClick ignores clicks
     * while it is set.
     */
    public boolean loading;
    public EditText inputAccount;
    public EditText inputCode;
    public Button btnConfirm;
    public View loadingView;

    /**
     * Keeps the flag and the spinner in step; INVISIBLE rather than GONE keeps the spinner's
     * layout space.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        loadingView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    public final void requestVerifyCode() {
        // Trims whitespace so a stray leading or trailing space does not fail the phone and email
        // checks.
        String account = StringsKt.trim(inputAccount.getText().toString()).toString();
        if (!AppInfoUtils.isValidPhone(account) && !AppInfoUtils.isValidEmail(account)) {
            ToastHelper.create().showShortRes(this, 2131821329);
        } else {
            this.setLoading(true);
            RequestListener listener = new RequestListener() {
                @Override
                public void onError(int errcode, String em) {
                    super.onError(errcode, em);
                    LoginAct.this.setLoading(false);
                }

                @Override
                public void onFinish(Object data) {
                    // Bridges the untyped callback to the typed overload below; data that is not a
                    // PlainResponse throws ClassCastException.
                    this.onFinish((PlainResponse) data);
                }

                public void onFinish(PlainResponse data) {
                    super.onFinish(data);
                    LoginAct.this.setLoading(false);
                    // Swapping the account field for the code field is what switches the next
                    // confirm click to loginByCode.
                    inputAccount.setVisibility(View.INVISIBLE);
                    inputCode.setVisibility(View.VISIBLE);
                    btnConfirm.setText(R.string.login);
                }
            };
            this.addRequest((new AccountApi()).getVerifyCode(account, 1, listener));
        }
    }

    public final void loginByCode() {
        String code = StringsKt.trim(inputCode.getText().toString()).toString();
        String account = StringsKt.trim(inputAccount.getText().toString()).toString();
        // Only emptiness is checked here, because this path is reached only after
        // requestVerifyCode accepted the account as a phone number or email and hid the account
        // field.
        if (TextUtils.isEmpty(account)) {
            ToastHelper.create().showShortRes(this, 2131821329);
        } else if (TextUtils.isEmpty(code)) {
            ToastHelper.create().showShortRes(this, R.string.tip_empty_vcode);
        } else {
            this.setLoading(true);
            RequestListener listener = new RequestListener() {
                @Override
                public void onError(int errcode, String em) {
                    super.onError(errcode, em);
                    LoginAct.this.setLoading(false);
                }

                @Override
                public void onFinish(Object data) {
                    // Same cast bridge as in requestVerifyCode, here to LoginResult.
                    this.onFinish((LoginResult) data);
                }

                public void onFinish(LoginResult data) {
                    super.onFinish(data);
                    LoginAct.this.setLoading(false);
                    // Navigation happens only when the server reports success and AccountManager
                    // accepts the user and token; otherwise the screen stays, with the spinner
                    // hidden.
                    if (data.isSuccess() && AccountManager.getInstance().onLogin(data.getUser(), data.getToken())) {
                        LoginAct.this.openActivity(MainActivity.class);
                        LoginAct.this.finish();
                    }

                }
            };
            this.addRequest((new AccountApi()).loginByCode(account, code, listener));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.inputAccount = (EditText) this.fview(R.id.input_account);
        this.inputCode = (EditText) this.fview(R.id.input_code);
        LoginAct act = this;
        this.btnConfirm = (Button) this.fview(R.id.btn_confirm, view -> onConfirmClick(act, view));
        this.loadingView = this.fview(2131362113);
        this.fview(R.id.btn_other_platform, view -> onOtherPlatformClick(act, view));
    }

    public static final void onOtherPlatformClick(LoginAct act, View view) {
        act.startActivity(new Intent(view.getContext(), LoginOtherPlatformAct.class));
    }

    /**
     * Routes one button to two steps by checking which input is visible; clicks during loading are
     * dropped so a second request is not started.
     */
    public static final void onConfirmClick(LoginAct act, View view) {
        if (!act.loading) {
            // the code input is only shown once a verify code has been requested
            if (act.inputCode.getVisibility() == View.VISIBLE) {
                act.loginByCode();
            } else {
                act.requestVerifyCode();
            }
        }

    }
}
