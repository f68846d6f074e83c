/*
 * Shows one month's bills in a wearable list and keeps that list in step with bill delete and
 * submit broadcasts. Companion.start packs a year and a 1-based month into the intent. onCreate
 * wires the recycler view, pins the calendar to that month and starts a presenter, which reports
 * back through onGetData, possibly more than once. The adapter is built over billList, and the
 * receiver and onGetData both change that list and then notify the adapter or the empty view.
 */
package com.mivelia.qianji.watchand.ui.main.billlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import billlist.BillListAdapter;
import app.bill.list.UngroupedBillList;
import presenter.LoadPresenter;
import presenter.BillView;
import app.bill.RotaryInputHelper;
import app.bill.ViewHelper;
import app.bill.WearLayoutHelper;
import broadcast.ActionReceiver;
import app.broadcast.BroadcastSender;

import java.util.Calendar;
import java.util.List;

public final class BillListAct extends BaseActivity implements BillView {
    public static final String EXTRA_MONTH = "month";
    public static final String EXTRA_YEAR = "year";
    public static final Companion Companion = new Companion();
    public final BillListAdapter adapter;
    public final UngroupedBillList billList;
    public final Calendar calendar;
    public View emptyView;
    public View loadingView;
    public LoadPresenter presenter;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The month is 1-based, because onCreate subtracts 1 before setting the calendar. For
         * example, month 3 becomes Calendar index 2.
         */
        public final void start(Context context, int year, int month) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BillListAct.class);
            // These keys are the literal values of EXTRA_YEAR and EXTRA_MONTH, which onCreate
            // reads back.
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            context.startActivity(intent);
        }
    }

    /**
     * The calendar starts at the current time; onCreate moves it to the month the extras name.
     */
    public BillListAct() {
        this.calendar = Calendar.getInstance();
        this.billList = new UngroupedBillList();
        // The adapter is built over billList, so later changes to that list are shown after an
        // adapter notify call.
        this.adapter = new BillListAdapter(this.billList, true);
    }

    /**
     * Starts the spinner, then builds and attaches a new presenter on each call. The month is
     * passed 1-based because Calendar.MONTH counts from 0.
     */
    private final void loadBills() {
        ViewHelper.rotateView(this.loadingView);
        this.presenter = new BillListPresenterImpl(this);
        attachPresenter(this.presenter);
        this.presenter.startLoad(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Hides the spinner if it exists. With refresh false the adapter is not notified, which is the
     * case when no list arrived.
     */
    private final void hideLoading(boolean refresh) {
        if (this.loadingView != null) {
            this.loadingView.clearAnimation();
            this.loadingView.setVisibility(View.GONE);
        }
        if (refresh) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WearableRecyclerView wearableRecyclerView = (WearableRecyclerView) fview(R.id.rv);
        // Throws if the layout has no view with the id rv.
        Intrinsics.checkNotNull(wearableRecyclerView);
        WearLayoutHelper.INSTANCE.setupForWearRV(this, wearableRecyclerView);
        wearableRecyclerView.setAdapter(this.adapter);
        this.loadingView = fview(R.id.loadingView);
        this.emptyView = fview(R.id.emptyView);
        Intrinsics.checkNotNull(this.emptyView);
        // Day 1 keeps the month from overflowing; without extras the current month stays.
        this.calendar.set(getIntent().getIntExtra(EXTRA_YEAR, this.calendar.get(Calendar.YEAR)), getIntent().getIntExtra(EXTRA_MONTH, this.calendar.get(Calendar.MONTH) + 1) - 1, 1);
        loadBills();
        // Listens only for the delete and submit actions named as the last arguments.
        registerReceiver(new ActionReceiver() {
            @Override
            public void handleAction(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(BroadcastSender.ACTION_BILL_DELETE, intent.getAction())) {
                    Bill bill = (Bill) intent.getParcelableExtra("data");
                    if (bill != null) {
                        // Converts the bill's seconds to milliseconds so its year and month can be
                        // compared with the displayed month.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(bill.timeInSec * 1000);
                        // Bills from any other month are ignored, because this screen shows one
                        // month only.
                        if (BillListAct.this.calendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && BillListAct.this.calendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                            // remove returns a negative index when the bill is not in the list. In
                            // that case nothing is notified.
                            int index = BillListAct.this.billList.remove(bill);
                            if (index >= 0) {
                                BillListAct.this.adapter.notifyItemRemoved(index);
                                BillListAct.this.updateEmptyView();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(BroadcastSender.ACTION_BILL_SUBMIT, intent.getAction())) {
                    Bill bill = (Bill) intent.getParcelableExtra("data");
                    if (bill != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(bill.timeInSec * 1000);
                        if (BillListAct.this.calendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && BillListAct.this.calendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                            // A negative index from add means nothing was inserted, so the adapter
                            // is not notified.
                            int index = BillListAct.this.billList.add(bill);
                            if (index >= 0) {
                                BillListAct.this.adapter.notifyItemInserted(index);
                            }
                        }
                        // This runs even for a bill from another month, so the empty view is
                        // checked again without any change to the list.
                        BillListAct.this.updateEmptyView();
                    }
                }
            }
        }, BroadcastSender.ACTION_BILL_DELETE, BroadcastSender.ACTION_BILL_SUBMIT);
        RotaryInputHelper.INSTANCE.setupRotaryInput(wearableRecyclerView);
    }

    @Override
    public void onGetData(List<? extends Bill> list, boolean fromCache) {
        // A null list comes from a failed sync through sendResult(null, false). The spinner is
        // hidden, but the list and the empty view are left unchanged.
        if (list == null) {
            hideLoading(false);
            return;
        }
        // Each result replaces the whole list. The cached month arrives first, and server data may
        // replace it later.
        this.billList.setBillList((List) list);
        hideLoading(true);
        updateEmptyView();
    }

    /**
     * Shows the empty view only when billList has no bills. Calling this before onCreate has set
     * emptyView throws.
     */
    public final void updateEmptyView() {
        if (this.emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
        }
        this.emptyView.setVisibility(this.billList.getBillList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_bill_list;
    }

}
