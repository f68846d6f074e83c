/*
 * Handles the reply to a month sync request. On success, and only while a user is logged in, it
 * saves the sync result and the month's bills and stamps the month's refresh time. onFinish passes
 * the reply's data to the presenter's view as server data. onError sends a null list so the view
 * stops loading.
 */
package com.mivelia.qianji.watchand.ui.main.billlist;

import account.AccountManager;
import app.bill.service.BillManager;
import app.bill.TimeRecords;
import app.network.RequestListener;

import com.mivelia.qianji.watchand.network.api.bill.BillListResult;
import com.mivelia.qianji.watchand.ui.main.entry.MainEntryPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import presenter.BillView;

public final class BillSyncCallback extends RequestListener<BillListResult> {
    public final int month;
    public final BillListPresenterImpl presenter;
    public final int year;

    public BillSyncCallback(int year, int month, BillListPresenterImpl presenter) {
        this.year = year;
        this.month = month;
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String em) {
        Intrinsics.checkNotNullParameter(em, "em");
        super.onError(code, em);
        // A null list with fromCache false makes BillListAct hide its spinner and keep its current
        // list.
        this.presenter.sendResult(null, false);
    }

    @Override
    public void onExecuteRequest(BillListResult bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        super.onExecuteRequest(bean);
        BillManager billManager = new BillManager();
        // Nothing is stored unless the reply succeeded and a user is still logged in.
        if (bean.isSuccess() && AccountManager.getInstance().isLogin()) {
            billManager.saveSyncedResult(bean.getSyncResult());
            billManager.saveMonthBillList((List) bean.getData(), this.year, this.month, AccountManager.getInstance().getLoginUserID());
            // This stamp is the key that loadBillsOfMonth checks against its ten-minute limit.
            TimeRecords.recordTimeUser(MainEntryPresenterImpl.Companion.getRefreshKey(this.year, this.month));
        }
    }

    @Override
    public void onFinish(BillListResult bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        super.onFinish(bean);
        BillView view = this.presenter.view;
        if (view != null) {
            // Passes whatever data the reply carries, with fromCache false. This step does not
            // check isSuccess.
            view.onGetData((List) bean.getData(), false);
        }
    }
}
