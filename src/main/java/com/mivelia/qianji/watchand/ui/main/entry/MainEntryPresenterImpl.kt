/*
 * Loads a month's bills for the view in two stages: the stored bills first, then the server's list
 * once pending bills have been sent. startLoad runs loadMonthBills on TaskExecutor. That method
 * reads the stored month list and up to 200 bills that still need syncing, posts the stored list
 * through the handler, then starts the list request. The callback saves the server's response and
 * passes it to the view. postResult and BillListHandler share MSG_OK and the arg1 flag: 0 means
 * stored bills, 1 means the server's result.
 */
package com.mivelia.qianji.watchand.ui.main.entry

import android.os.Message
import app.bill.TimeRecords
import app.bill.service.BillManager
import app.network.RequestListener
import task.TaskExecutor
import task.WeakHandler
import app.util.Logger
import account.AccountManager
import com.mivelia.qianji.watchand.data.model.Bill
import com.mivelia.qianji.watchand.network.api.bill.BillApi
import com.mivelia.qianji.watchand.network.api.bill.BillListResult
import com.mivelia.qianji.watchand.ui.base.BasePX
import presenter.BillView
import presenter.LoadPresenter

class MainEntryPresenterImpl(view: BillView) : BasePX<BillView>(view), LoadPresenter {

    private val handler: BillListHandler = BillListHandler(view)

    override fun startLoad(year: Int, month: Int) {
        // All loading starts off the calling thread, and results come back through the handler or
        // the request callback.
        TaskExecutor.execute { loadMonthBills(year, month, this@MainEntryPresenterImpl) }
    }

    private fun syncBills(list: List<Bill>, year: Int, month: Int) {
        if (Logger.instance.isEnabled) {
            Logger.instance.logDebug("MainBillFrag", "未同步账单数 " + list.size)
        }
        executeRequest(BillApi().list(year, month, list, false, BillListCallback(year, month, this)))
    }

    private class BillListCallback(
        private val year: Int,
        private val month: Int,
        private val presenter: MainEntryPresenterImpl
    ) : RequestListener<BillListResult>() {
        override fun onError(code: Int, em: String) {
            super.onError(code, em)
            // A failed request still reaches the view, as a null list marked as the server's
            // result.
            presenter.postResult(null, false)
        }

        override fun onExecuteRequest(bean: BillListResult) {
            super.onExecuteRequest(bean)
            val service = BillManager()
            // Data is stored only if the request succeeded and a user is logged in, so a failed or
            // logged-out response leaves the refresh time unrecorded.
            if (bean.isSuccess && AccountManager.getInstance().isLogin) {
                service.saveSyncedResult(bean.syncResult)
                service.saveMonthBillList(bean.data as List<Bill>?, year, month, AccountManager.getInstance().loginUserID)
                TimeRecords.recordTimeUser(getRefreshKey(year, month))
            }
        }

        override fun onFinish(bean: BillListResult) {
            super.onFinish(bean)
            val v = presenter.view ?: return
            // Returns quietly if the view is gone. Otherwise the response data goes straight to
            // the view with local set to false, without passing through the handler.
            v.onGetData(bean.data as List<Bill>?, false)
        }
    }

    private class BillListHandler(view: BillView) : WeakHandler(view) {
        override fun handleRefMessage(msg: Message) {
            if (msg.what == MSG_OK) {
                // A missing obj means no stored bills, and the view still receives null. arg1
                // tells stored bills (0) from the server's result (1).
                if (msg.obj != null) {
                    (ref as BillView).onGetData(msg.obj as List<Bill>, msg.arg1 == 0)
                } else {
                    (ref as BillView).onGetData(null, msg.arg1 == 0)
                }
            }
        }
    }

    private fun postResult(bills: List<Bill>?, local: Boolean) {
        val msg = handler.obtainMessage()
        msg.what = MSG_OK
        if (bills != null) {
            // When bills is null, obj stays unset, and the handler reads that as no bills.
            msg.obj = bills
        }
        // arg1 is 0 for locally loaded bills, 1 otherwise
        msg.arg1 = if (local) 0 else 1
        msg.sendToTarget()
    }

    companion object {
        /**
         * This code marks the message postResult sends; BillListHandler acts only on this code.
         */
        const val MSG_OK = 0x101

        fun getRefreshKey(year: Int, month: Int): String {
            // Builds one key per month; for example, year 2000 and month 3 give
            // "month_bill_refresh_2000_3".
            return "month_bill_refresh_" + year + "_" + month
        }

        // Posts the stored bills of the month, then sends pending bills to the server
        fun loadMonthBills(year: Int, month: Int, presenter: MainEntryPresenterImpl) {
            val service = BillManager()
            val list = service.getBillListOfMonth(year, month, AccountManager.getInstance().loginUserID, false)

            // Takes at most 200 pending bills per load, so any beyond that wait for a later load.
            val waitingSyncBills = service.getNeedSyncList(AccountManager.getInstance().loginUserID, 200)
            // The stored list is posted before the request starts, so the view can show it while
            // the sync runs.
            presenter.postResult(list, true)
            presenter.syncBills(waitingSyncBills, year, month)
        }
    }
}
