/*
 * Home screen that shows this month's total spending and income and opens the stats, add-bill,
 * bill-list and about screens. onCreate calls initViews, which wires the taps, starts analytics
 * setup on a background task, registers one receiver for bill submit, bill delete and book switch,
 * then triggers the first load. loadBills asks the presenter for the year and month held in
 * calendar, and the presenter answers through onGetData, which fills billStore and stops the
 * spinner. Later submit or delete broadcasts for a bill in that same month edit billStore directly
 * and redraw the totals without reloading.
 */
package com.mivelia.qianji.watchand.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.ui.main.billlist.BillListAct;
import com.mivelia.qianji.watchand.ui.main.billsubmit.BillSubmitAct;
import com.mivelia.qianji.watchand.ui.main.entry.MainEntryPresenterImpl;
import com.mivelia.qianji.watchand.ui.main.stat.StatAct;

import app.base.BaseActivity;

import task.TaskExecutor;

import java.util.Calendar;
import java.util.List;

import analytics.Analytics;

import presenter.BillView;
import presenter.LoadPresenter;

import app.bill.RotaryInputHelper;
import app.bill.ViewHelper;

import app.bill.list.UngroupedBillList;

import broadcast.ActionReceiver;
import app.broadcast.BroadcastSender;

/**
 * 首页页面
 */
public final class MainActivity extends BaseActivity implements BillView {

    /**
     * Taken once at creation and never advanced in this class, so every load and every stats or
     * list screen opened from here uses the month in which the activity was created.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Spinner shown while bills load; hideLoading stops its animation and hides it.
     */
    public View loadingView;

    /**
     * Bills of the loaded month; the on-screen totals are always read from here.
     */
    public final UngroupedBillList billStore = new UngroupedBillList();
    public LoadPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * 初始化views
     */
    private void initViews() {
        loadingView = fview(R.id.loading);
        final MainActivity activity = this;

        // 支出统计
        fview(R.id.ll_stat_spend, v -> openSpendStats(activity, v));

        // 收入统计
        fview(R.id.ll_stat_income, v -> openIncomeStats(activity, v));

        // 记录支出
        fview(R.id.tv_spend, MainActivity::openAddExpense);

        // 记录收入
        fview(R.id.tv_income, MainActivity::openAddIncome);

        // 账单列表
        fview(R.id.tv_bill_list, v -> openBillList(activity, v));

        // 关于功能
        fview(R.id.iv_about, v -> openAbout(activity, v));

        // Analytics setup runs off the main thread so it does not delay the first screen.
        TaskExecutor.execute(() -> initAnalytics(activity));

        registerReceiver(new ActionReceiver() {
            @Override
            public void handleAction(Intent intent) {
                if (BroadcastSender.ACTION_BOOK_SWITCH.equals(intent.getAction())) {
                    // A book switch reloads the whole month, and billStore is then replaced
                    // through onGetData.
                    loadBills();
                } else if (BroadcastSender.ACTION_BILL_DELETE.equals(intent.getAction())) {
                    Bill bill = intent.getParcelableExtra("data");
                    if (bill != null) {
                        Calendar cal = Calendar.getInstance();
                        // timeInSec holds seconds, so it is scaled to milliseconds before Calendar
                        // reads it.
                        cal.setTimeInMillis(bill.timeInSec * 1000);
                        // Year and month are both compared, so a March bill from another year is
                        // skipped even though the month number matches.
                        if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)//不在同一个月则总的，一定也不应该变化
                                && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                            // The bill is removed from the local store and the totals are
                            // recomputed, with no new request to the presenter.
                            billStore.remove(bill);
                            refreshTotals();
                        }
                    }
                } else if (BroadcastSender.ACTION_BILL_SUBMIT.equals(intent.getAction())) {
                    Bill bill = intent.getParcelableExtra("data");
                    if (bill != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(bill.timeInSec * 1000);
                        if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)//不在同一个月则总的，一定也不应该变化
                                && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                            billStore.add(bill);
                            refreshTotals();
                        }
                    }
                }
            }
        }, BroadcastSender.ACTION_BILL_DELETE, BroadcastSender.ACTION_BILL_SUBMIT,
                BroadcastSender.ACTION_BOOK_SWITCH);

        loadBills();

        // 首页支持圆形旋转输入
        RotaryInputHelper.INSTANCE.setupRotaryInput(fview(R.id.main_rotary_container));
    }

    public static void openSpendStats(MainActivity activity, View v) {
        // Calendar.MONTH is zero-based, so one is added: January, stored as 0, is passed as 1. The
        // last argument is 0 from the spending row and 1 from the income row.
        StatAct.Companion.start(activity, activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH) + 1, 0);
    }

    public static void openIncomeStats(MainActivity activity, View v) {
        StatAct.Companion.start(activity, activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH) + 1, 1);
    }

    public static void openAddExpense(View v) {
        // The spend button passes 0 and openAddIncome passes 1, the same split the two stat rows
        // use.
        BillSubmitAct.Companion.start(v.getContext(), 0);
    }

    public static void openAddIncome(View v) {
        BillSubmitAct.Companion.start(v.getContext(), 1);
    }

    public static void openBillList(MainActivity activity, View v) {
        BillListAct.Companion.start(activity, activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH) + 1);
    }

    public static void openAbout(MainActivity activity, View v) {
        activity.startActivity(new Intent(v.getContext(), AboutAct.class));
    }

    public static void initAnalytics(MainActivity activity) {
        Analytics.INSTANCE.init(activity.getApplication());
    }

    private void loadBills() {
        // Starts the spinner before each load, including reloads after a book switch; onGetData
        // hides it again.
        ViewHelper.rotateView(loadingView);
        // The presenter is created and attached only once, then reused for every later load.
        if (presenter == null) {
            attachPresenter(presenter = new MainEntryPresenterImpl(this));
        }
        presenter.startLoad(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * With refresh false the totals are left as they are; onGetData uses this when the load
     * returns no list.
     */
    private void hideLoading(boolean refresh) {
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        if (refresh) {
            refreshTotals();
        }
    }

    public void refreshTotals() {
        // Totals are recomputed from billStore each time, so they include any add or remove done
        // by the receiver.
        ViewHelper.showMoney((TextView) fview(R.id.tv_spend_num), billStore.getTotalSpend());
        ViewHelper.showMoney((TextView) fview(R.id.tv_income_num), billStore.getTotalIncome());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    @Override
    public void onGetData(List<? extends Bill> bills, boolean isFromNet) {
        // A null list only stops the spinner; the previous bills and totals remain on screen.
        if (bills == null) {
            hideLoading(false);
            return;
        }

        billStore.setBillList((List) bills);
        hideLoading(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the activity is first created.
        Analytics.INSTANCE.logAppLaunch();
    }
}
