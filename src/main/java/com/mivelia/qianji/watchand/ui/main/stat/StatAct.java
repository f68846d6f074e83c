package com.mivelia.qianji.watchand.ui.main.stat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import app.base.BaseActivity;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;

import java.util.ArrayList;
import java.util.List;

import statmodel.StatSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.stats.ui.CategoryStatAdapter;
import app.stats.ui.StatPresenter;
import app.stats.ui.StatView;

import app.bill.ViewHelper;
import app.bill.RotaryInputHelper;
import app.bill.WearLayoutHelper;

public final class StatAct extends BaseActivity implements StatView {
    public static final Launcher Companion = new Launcher(null);
    public static final String EXTRA_BILL_TYPE = "billtype";
    public static final String EXTRA_MONTH = "month";
    public static final String EXTRA_YEAR = "year";
    public CategoryStatAdapter adapter;
    public int billType;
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

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int year, int month, int billType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, StatAct.class);
            intent.putExtra(StatAct.EXTRA_BILL_TYPE, billType);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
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
        this.billType = intent.getIntExtra(EXTRA_BILL_TYPE, this.billType);
        this.year = intent.getIntExtra("year", this.year);
        this.month = intent.getIntExtra("month", this.month);
        View view = fview(2131362243);
        Intrinsics.checkNotNull(view);
        WearableRecyclerView rv = (WearableRecyclerView) view;
        this.recyclerView = rv;
        WearLayoutHelper.INSTANCE.setupForWearRV(this, rv);
        this.loadingView = fview(R.id.loadingview);
        ViewHelper.rotateView(this.loadingView);
        this.emptyView = fview(R.id.emptyview);
        StatPresenterImpl statPresenterImpl = new StatPresenterImpl(this);
        this.presenter = statPresenterImpl;
        bindPresenter(statPresenterImpl);
        StatPresenter statPresenter = this.presenter;
        if (statPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            statPresenter = null;
        }
        statPresenter.startLoad(this.year, this.month, this.billType);
        RotaryInputHelper rotaryInputHelper = RotaryInputHelper.INSTANCE;
        WearableRecyclerView rotaryView = this.recyclerView;
        if (rotaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            rotaryView = null;
        }
        rotaryInputHelper.setupRotaryInput(rotaryView);
    }

    @Override
    public void onGetData(StatSummary statData, boolean z) {
        if (!z) {
            hideLoading();
        }
        double totalSpend = 0.0;
        if (statData != null) {
            int i = this.billType;
            if (i == 0) {
                this.categoryStats.clear();
                List<CategoryStat> list = statData.spendCategoryStatistics;
                if (list != null) {
                    this.categoryStats.addAll(list);
                }
                totalSpend = statData.getTotalSpend();
            } else if (i == 1) {
                this.categoryStats.clear();
                List<CategoryStat> list2 = statData.incomeCategoryStatistics;
                if (list2 != null) {
                    this.categoryStats.addAll(list2);
                }
                totalSpend = statData.getTotalIncome();
            }
            CategoryStatAdapter statAdapter = this.adapter;
            if (statAdapter == null) {
                this.adapter = new CategoryStatAdapter(this.categoryStats, totalSpend, Integer.valueOf(this.billType == 0 ? 2131822149 : 2131822148));
                WearableRecyclerView wearableRecyclerView = this.recyclerView;
                if (wearableRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    wearableRecyclerView = null;
                }
                wearableRecyclerView.setAdapter(this.adapter);
            } else {
                Intrinsics.checkNotNull(statAdapter);
                statAdapter.setTotalValue(totalSpend);
                Intrinsics.checkNotNull(this.adapter);
                this.adapter.notifyDataSetChanged();
            }
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(this.categoryStats.isEmpty() ? 0 : 4);
            }
        }
    }

    public final void hideLoading() {
        View view = this.loadingView;
        if (view != null) {
            view.clearAnimation();
        }
        View view2 = this.loadingView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

}
