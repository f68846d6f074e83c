/*
 * A title bar that inflates a round or rectangular layout to match the screen shape and keeps that
 * layout's title TextView; both setTitle overloads only change that view's text.
 */
package com.mivelia.qianji.watchand.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mivelia.qianji.watchand.R
import app.bill.WearLayoutHelper

class MainTitleBar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val titleView: TextView

    init {
        // A null context throws here.
        if (WearLayoutHelper.INSTANCE.isRoundScreen(context!!.resources)) {
            View.inflate(context, R.layout.layout_main_titlebar_round, this)
        } else {
            View.inflate(context, R.layout.layout_main_titlebar_rect, this)
        }
        // Both layouts must contain a view with this id, or the lookup fails.
        titleView = findViewById(R.id.square_titlebar_title)
    }

    fun setTitle(sequence: CharSequence?, extra: Int = 0) {
        titleView.text = sequence
    }

    fun setTitle(id: Int, extra: Int = 0) {
        titleView.setText(id)
    }
}
