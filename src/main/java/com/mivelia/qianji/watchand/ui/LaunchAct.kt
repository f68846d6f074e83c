/*
 * Gates app start behind a privacy agreement, then sends the user to the main screen or to login.
 * getLayoutRes picks the screen from the stored agreement flag and the login state, and when both
 * are set it opens MainActivity and requests finish() from inside the layout lookup. Declining
 * opens CommonAlertDialog for a result, and onActivityResult treats its confirm as agreement and
 * anything else as exit. onPrivacyAgreed is the one place that stores the flag and picks the next
 * screen.
 */
package com.mivelia.qianji.watchand.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivelia.qianji.watchand.R
import com.mivelia.qianji.watchand.ui.account.LoginAct
import com.mivelia.qianji.watchand.ui.dialog.CommonAlertDialog
import com.mivelia.qianji.watchand.ui.main.MainActivity
import com.mivelia.qianji.watchand.ui.main.QRCodeAct
import com.mivelia.qianji.watchand.ui.widget.MainTitleBar
import prefs.PrefsUtil
import app.base.BaseActivity
import account.AccountManager

class LaunchAct : BaseActivity() {

    /**
     * With the flag false the privacy layout is returned whatever the login state. With it true
     * and logged out, act_launch is returned. With both true, MainActivity is opened, finish() is
     * requested, and act_launch is still returned because a layout id is required.
     */
    override fun getLayoutRes(): Int {
        val allow = PrefsUtil.getBoolean("allow_privacy3", false)
        if (!allow) {
            return R.layout.act_launch_privacy
        } else {
            val logined = AccountManager.getInstance().isLogin
            if (!logined) return R.layout.act_launch
            else {
                openActivity(MainActivity::class.java)
                finish()
                return R.layout.act_launch
            }
        }
    }

    /**
     * Only the exit dialog's request code is handled. Its confirm button reports RESULT_OK and
     * counts as agreement, while cancel, back or any other result closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                onPrivacyAgreed()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titleBar = fview(R.id.mtb_main) as MainTitleBar?
        titleBar?.setTitle(R.string.privacy_statement)

        fview<View>(R.id.tv_privacy_policy) { showPrivacyPolicy(it) }
        fview<View>(R.id.btn_launch_disagree) { onDisagreeClick(it) }
        fview<View>(R.id.btn_launch_exit) { onExitClick(it) }
        fview<View>(R.id.btn_launch_agree) { onAgreeClick(it) }
    }

    fun showExitDialog() {
        CommonAlertDialog.start(
            this, REQ_CODE_PERMISSION,
            null, getString(R.string.privacy_forceexit)
        )
    }

    fun onDisagreeClick(view: View) {
        showExitDialog()
    }

    fun onExitClick(view: View) {
        finish()
    }

    fun onAgreeClick(view: View) {
        onPrivacyAgreed()
    }

    /**
     * The flag is written before navigating so the next launch skips the privacy layout, and
     * finish() takes this screen off the back stack.
     */
    fun onPrivacyAgreed() {
        PrefsUtil.putBoolean("allow_privacy3", true)

        if (AccountManager.getInstance().isLogin) {
            openActivity(MainActivity::class.java)
        } else {
            openActivity(LoginAct::class.java)
        }
        finish()
    }

    companion object {
        const val REQ_CODE_PERMISSION = 4353
        fun showPrivacyPolicy(view: View) {
            QRCodeAct.start(view.context, "隐私协议")
        }
    }
}
