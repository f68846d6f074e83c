/*
 * Shows a title, a message and up to two buttons as an activity, and reports the chosen button to
 * the caller as an activity result. start packs the texts and button flags into the intent and
 * launches for a result under the caller's request code. onCreate reads them back, hides whatever
 * is empty or switched off, and wires each button to set RESULT_OK or RESULT_CANCELED before
 * finishing.
 */
package com.mivelia.qianji.watchand.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.mivelia.qianji.watchand.R
import app.base.BaseActivity

class CommonAlertDialog : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra(PARAM_TITLE)
        val msg = intent.getStringExtra(PARAM_MSG)
        // A missing flag counts as true, so both buttons show unless start passed false.
        val withNegative = intent.getBooleanExtra(PARAM_WITH_NEGATIVE, true)
        val withPositive = intent.getBooleanExtra(PARAM_WITH_POSITIVE, true)

        // The layout must contain all four ids, since a missing one throws here.
        val tvTitle = fview<TextView>(R.id.dialog_title)!!
        val tvMsg = fview<TextView>(R.id.dialog_content)!!
        val btnCancel = fview<View>(R.id.dialog_cancel)!!
        val btnOk = fview<View>(R.id.dialog_ok)!!

        // A null or empty text hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
        }
        if (TextUtils.isEmpty(msg)) {
            tvMsg.visibility = View.GONE
        } else {
            tvMsg.text = msg
        }

        if (!withNegative) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.setOnClickListener { onCancelClick(it) }
        }
        if (!withPositive) {
            btnOk.visibility = View.GONE
        } else {
            btnOk.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onCancelClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val PARAM_TITLE = "param_title"
        const val PARAM_MSG = "param_message"
        const val PARAM_WITH_NEGATIVE = "param_negative"
        const val PARAM_WITH_POSITIVE = "param_positive"

        /**
         * Because startActivityForResult is used, context must be an Activity, and the result
         * arrives in its onActivityResult with reqCode. A null title or msg just hides that view.
         */
        fun start(
            context: Activity, reqCode: Int,
            title: String?, msg: String?,
            withNegative: Boolean = true,
            withPositive: Boolean = true
        ) {
            val intent = Intent(context, CommonAlertDialog::class.java)
            intent.putExtra(PARAM_TITLE, title)
            intent.putExtra(PARAM_MSG, msg)
            intent.putExtra(PARAM_WITH_NEGATIVE, withNegative)
            intent.putExtra(PARAM_WITH_POSITIVE, withPositive)
            context.startActivityForResult(intent, reqCode)
        }
    }
}
