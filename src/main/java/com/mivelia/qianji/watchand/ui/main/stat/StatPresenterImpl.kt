/*
 * Builds statistics for one month of the current book on a worker thread and delivers them on the
 * main thread. startLoad ignores billType and runs loadStatistics through TaskExecutor. That
 * method combines a month date filter with a book filter, asks BillManager for the summary, and
 * calls prepare. It then posts the summary to a main-looper Handler, whose callback passes it to
 * the view with the flag false.
 */
package com.mivelia.qianji.watchand.ui.main.stat

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.bill.service.BillManager
import book.CurrentBookHolder
import task.TaskExecutor
import com.mivelia.qianji.watchand.data.filter.BaseFilter
import com.mivelia.qianji.watchand.data.filter.BookFilter
import com.mivelia.qianji.watchand.data.filter.DateFilter
import statmodel.StatSummary
import app.stats.ui.StatPresenter
import app.stats.ui.StatView
import com.brarara.arc.mvp.BasePresenterX

class StatPresenterImpl(view: StatView) : BasePresenterX<StatView>(view), StatPresenter {

    /**
     * Bound to the main looper, so the view is updated on the UI thread; returning true marks each
     * message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { StatPresenterImpl.handleStatResult(this, it) }

    override fun startLoad(year: Int, month: Int, billType: Int) {
        TaskExecutor.execute { loadStatistics(year, month, this@StatPresenterImpl) }
    }

    fun dispatchStatistics(statistics: StatSummary?) {
        // Does nothing if the view has already been detached.
        this.view?.onGetData(statistics, false)
    }

    companion object {
        fun handleStatResult(presenter: StatPresenterImpl, msg: Message): Boolean {
            presenter.dispatchStatistics(msg.obj as StatSummary)
            return true
        }

        fun loadStatistics(year: Int, month: Int, presenter: StatPresenterImpl) {
            val filters = ArrayList<BaseFilter<*>>()
            val dateFilter = DateFilter.newMonthFilter()
            dateFilter.setMonthFilter(year, month)
            filters.add(dateFilter)
            // The book is the one current at load time, not at the time startLoad was called.
            filters.add(BookFilter.valueOf(CurrentBookHolder.getInstance().currentBookId))
            // Reads the context from the view on the worker thread; a view detached by then ends
            // the load.
            val view = presenter.view ?: return
            val data = BillManager().stat(view.context, filters)
            // Runs on the worker thread, before the summary is handed to the main thread.
            data.prepare()
            val msg = presenter.handler.obtainMessage()
            msg.obj = data
            msg.sendToTarget()
        }
    }
}
