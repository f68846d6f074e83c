/*
 * Shows the category statistics for one bill type, year and month on a watch. Launcher puts these
 * three values into the intent. onCreate reads them back, sets up the wearable list, the loading
 * and empty views and the presenter, then asks the presenter to load. The presenter reports
 * through onGetData, which refills categoryStats and creates the adapter on the first call with
 * data; later calls update the adapter's total and tell it to redraw.
 */
package com.mivelia.qianji.watchand.ui.main.stat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import app.base.BaseActivity;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;

import java.util.ArrayList;
import java.util.List;

import statmodel.StatSummary;

import kotlin.jvm.internal.Intrinsics;

import app.stats.ui.CategoryStatAdapter;
import app.stats.ui.StatPresenter;
import app.stats.ui.StatView;

import app.bill.ViewHelper;
import app.bill.RotaryInputHelper;
import app.bill.WearLayoutHelper;

public final class StatAct extends BaseActivity implements StatView {
    /**
     * Static entry point that starts this screen with the bill type, year and month extras.
     */
    public static final Launcher Companion = new Launcher();
    public static final String EXTRA_BILL_TYPE = "billtype";
    public static final String EXTRA_MONTH = "month";
    public static final String EXTRA_YEAR = "year";
    public CategoryStatAdapter adapter;
    public int billType;
    /**
     * Cleared and refilled in place by onGetData rather than replaced.
     */
    public final ArrayList<CategoryStat> categoryStats = new ArrayList<>();
    public View emptyView;
    public View loadingView;
    public int month;
    public StatPresenter presenter;
    public WearableRecyclerView recyclerView;
    public int year;

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context, int year, int month, int billType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, StatAct.class);
            intent.putExtra(StatAct.EXTRA_BILL_TYPE, billType);
            intent.putExtra(StatAct.EXTRA_YEAR, year);
            intent.putExtra(StatAct.EXTRA_MONTH, month);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wear_activity_stat;
    }

    @Override
    public StatAct getContext() {
        return this;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A missing extra falls back to the field's current value, which is zero on a new
        // instance.
        this.billType = intent.getIntExtra(EXTRA_BILL_TYPE, this.billType);
        this.year = intent.getIntExtra(EXTRA_YEAR, this.year);
        this.month = intent.getIntExtra(EXTRA_MONTH, this.month);
        this.recyclerView = (WearableRecyclerView) fview(2131362243);
        // Throws at once if the layout has no such view.
        Intrinsics.checkNotNull(this.recyclerView);
        WearLayoutHelper.INSTANCE.setupForWearRV(this, this.recyclerView);
        this.loadingView = fview(R.id.loadingview);
        ViewHelper.rotateView(this.loadingView);
        this.emptyView = fview(R.id.emptyview);
        this.presenter = new StatPresenterImpl(this);
        attachPresenter(this.presenter);
        this.presenter.startLoad(this.year, this.month, this.billType);
        RotaryInputHelper.INSTANCE.setupRotaryInput(this.recyclerView);
    }

    @Override
    public void onGetData(StatSummary statData, boolean fromCache) {
        // Only data that is not from the cache hides the loading view; cached data leaves it
        // showing.
        if (!fromCache) {
            hideLoading();
        }
        // Stays 0.0 when billType is neither SPEND nor INCOME, and categoryStats then keeps its
        // previous contents.
        double total = 0.0;
        // A null summary changes nothing, not even the empty view.
        if (statData != null) {
            if (this.billType == Bill.SPEND) {
                this.categoryStats.clear();
                List<CategoryStat> list = statData.spendCategoryStatistics;
                if (list != null) {
                    this.categoryStats.addAll(list);
                }
                total = statData.getTotalSpend();
            } else if (this.billType == Bill.INCOME) {
                this.categoryStats.clear();
                List<CategoryStat> list = statData.incomeCategoryStatistics;
                if (list != null) {
                    this.categoryStats.addAll(list);
                }
                total = statData.getTotalIncome();
            }
            if (this.adapter == null) {
                // The third argument is chosen by whether billType is SPEND.
                this.adapter = new CategoryStatAdapter(this.categoryStats, total, this.billType == Bill.SPEND ? 2131822149 : 2131822148);
                if (this.recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                }
                this.recyclerView.setAdapter(this.adapter);
            } else {
                // A later delivery reuses the adapter and passes only the new total; categoryStats
                // was already refilled above.
                this.adapter.setTotalValue(total);
                this.adapter.notifyDataSetChanged();
            }
            if (this.emptyView != null) {
                // The empty view is shown only when no categories were loaded; INVISIBLE keeps its
                // layout space.
                this.emptyView.setVisibility(this.categoryStats.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Clears the loading view's animation before hiding it, and GONE frees the space it took.
     */
    public final void hideLoading() {
        if (this.loadingView != null) {
            this.loadingView.clearAnimation();
            this.loadingView.setVisibility(View.GONE);
        }
    }

}
