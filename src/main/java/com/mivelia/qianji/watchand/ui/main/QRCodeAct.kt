/*
 * Shows the act_qrcode layout with a title taken from the launching intent. start adds the title
 * extra only when it is non-empty, so a null or empty title leaves the extra absent and
 * getStringExtra returns null.
 */
package com.mivelia.qianji.watchand.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.mivelia.qianji.watchand.R
import com.mivelia.qianji.watchand.ui.widget.MainTitleBar
import app.base.BaseActivity

class QRCodeAct : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titleBar: MainTitleBar = findViewById(R.id.mtb_main)
        titleBar.setTitle(intent.getStringExtra(EXTRA_TITLE))
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_qrcode
    }

    companion object {
        const val EXTRA_TITLE = "title"

        fun start(context: Context, title: String?) {
            val intent = Intent(context, QRCodeAct::class.java)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(EXTRA_TITLE, title)
            }
            context.startActivity(intent)
        }
    }
}
