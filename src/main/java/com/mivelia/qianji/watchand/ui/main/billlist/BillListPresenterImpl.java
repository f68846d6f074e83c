/*
 * Loads one month's bills on a background task. It reads the local store first and posts that list
 * to the view as cached data through a handler message with code MSG_OK. It then requests a
 * network sync when bills are waiting to sync, or when the month's refresh record is older than
 * ten minutes. BillSyncCallback delivers the server reply straight to view.onGetData, or sends a
 * null list through sendResult on error. The view receives the cached data first and the server
 * data afterwards.
 */
package com.mivelia.qianji.watchand.ui.main.billlist;

import android.os.Message;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.network.api.bill.BillApi;
import com.mivelia.qianji.watchand.ui.base.BasePX;
import com.mivelia.qianji.watchand.ui.main.entry.MainEntryPresenterImpl;

import task.TaskExecutor;
import task.WeakHandler;

import account.AccountManager;
import app.bill.service.BillManager;
import app.bill.TimeRecords;
import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import presenter.LoadPresenter;
import presenter.BillView;

public final class BillListPresenterImpl extends BasePX<BillView> implements LoadPresenter {
    /**
     * The message code is set by sendResult and is the only code ResultHandler acts on.
     */
    public static final int MSG_OK = 257;
    public static final Companion Companion = new Companion();
    public final WeakHandler handler;

    public static final class Companion {
        public static final class ResultHandler extends WeakHandler {
            public ResultHandler(BillView view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public void handleRefMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Other message codes are dropped.
                if (msg.what == MSG_OK) {
                    BillView view = (BillView) getRef();
                    List<Bill> list = (List) msg.obj;
                    // Decodes arg1 back into fromCache, with 0 meaning cache.
                    view.onGetData(list, msg.arg1 == 0);
                }
            }
        }

        public Companion() {
        }
    }

    // Runs on a background thread: reads the month from the local store, then syncs if needed
    public static final void loadBillsOfMonth(int year, int month, BillListPresenterImpl presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        BillManager billManager = new BillManager();
        final List<Bill> billListOfMonth = billManager.getBillListOfMonth(year, month, AccountManager.getInstance().getLoginUserID(), true);
        Intrinsics.checkNotNullExpressionValue(billListOfMonth, "getBillListOfMonth(...)");
        // Pending bills are fetched for the logged-in user with the argument 200, and the month is
        // not used as a filter here.
        final List<Bill> needSyncList = billManager.getNeedSyncList(AccountManager.getInstance().getLoginUserID(), 200);
        Intrinsics.checkNotNullExpressionValue(needSyncList, "getNeedSyncList(...)");
        // A sync is needed when any bill is pending, or when TimeRecords reports the month's
        // refresh key as older than 600000 ms, which is ten minutes. For example, with nothing
        // pending and a refresh eleven minutes ago, a sync still runs.
        final boolean needSync = !needSyncList.isEmpty() || TimeRecords.timeoutUser(MainEntryPresenterImpl.Companion.getRefreshKey(year, month), 600000L);
        // The local list is posted before any network work, so the view can fill at once.
        presenter.sendResult(billListOfMonth, true);
        if (needSync) {
            presenter.syncUnsyncedBills(needSyncList, year, month);
        }
    }

    /**
     * Packs the list into a handler message. The list may be null, as when onError reports a
     * failure.
     */
    final void sendResult(List<Bill> billList, boolean fromCache) {
        Message message = this.handler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(...)");
        message.what = MSG_OK;
        message.obj = billList;
        // arg1 is 1 for server data and 0 for cache.
        message.arg1 = !fromCache ? 1 : 0;
        message.sendToTarget();
    }

    /**
     * Logs how many bills are pending, then sends them with the month request. BillSyncCallback
     * handles the reply.
     */
    public final void syncUnsyncedBills(List<Bill> bills, int year, int month) {
        if (Logger.instance.isEnabled()) {
            Logger.instance.logDebug("MainBillFrag", "未同步账单数 " + bills.size());
        }
        executeRequest(new BillApi().list(year, month, bills, false, new BillSyncCallback(year, month, this)));
    }

    @Override
    public void startLoad(final int year, final int month) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                BillListPresenterImpl.loadBillsOfMonth(year, month, BillListPresenterImpl.this);
            }
        });
    }

    public BillListPresenterImpl(BillView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The handler is built over the same view that the presenter receives.
        this.handler = new Companion.ResultHandler(view);
    }
}
