/*
 * Adds a bill in three steps, each shown by replacing the fragment in the container: choose a
 * category, type the amount, and see a success screen. onCategory and onMoney advance step and
 * call showStep. onMoney builds a bill from the chosen category, the amount and the current time
 * in seconds, and saves it locally. Only when the save succeeds does it show success, start a sync
 * and broadcast the submitted bill, which BillListAct listens for.
 */
package com.mivelia.qianji.watchand.ui.main.billsubmit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Category;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.bill.service.BillManager;
import app.broadcast.BroadcastSender;
import app.sync.SyncManager;
import app.util.Logger;
import app.util.ToastHelper;
import account.AccountManager;
import factory.BillFactory;
import submit.SubmitSuccessFragment;

public final class BillSubmitAct extends BaseActivity implements BillSubmitCategoryFrag.OnCategoryCallback, AmountKeypadFragment.OnMoneyListener {
    /**
     * The type is passed on to the category step. When the extra is missing, submitType keeps the
     * int default of 0.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final Companion Companion = new Companion();
    /**
     * The step codes are matched by showStep, and each one selects a fragment.
     */
    public static final int STEP_CALCULATE = 2;
    public static final int STEP_CATEGORY = 1;
    public static final int STEP_SUCCESS = 3;
    public Category category;
    public Fragment currentFragment;
    public int step = STEP_CATEGORY;
    public double amount;
    public int submitType;

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BillSubmitAct.class);
            intent.putExtra(BillSubmitAct.EXTRA_TYPE, type);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.step = STEP_CALCULATE;
        showStep();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.submitType = getIntent().getIntExtra(EXTRA_TYPE, this.submitType);
        showStep();
    }

    @Override
    public void onMoney(double money) {
        Category category = this.category;
        // Without a chosen category it shows a toast and does not advance.
        if (category == null) {
            ToastHelper.create().showLongText(this, "请选择一个分类");
            return;
        }
        // The bill's type comes from the category. Its time is the current time in whole seconds.
        Bill bill = BillFactory.newBill(AccountManager.getInstance().getLoginUserID(), category, category.getType(), money, System.currentTimeMillis() / 1000, null);
        Intrinsics.checkNotNullExpressionValue(bill, "newBill(...)");
        if (Logger.instance.isEnabled()) {
            Logger.instance.logInfo("新账单 " + bill);
        }
        // If the save fails, the keypad stays on screen and no sync or broadcast happens.
        if (new BillManager().insertOrReplace(bill)) {
            this.step = STEP_SUCCESS;
            this.amount = money;
            showStep();
            SyncManager.getInstance().syncAll(AccountManager.getInstance().getLoginUserID(), null);
            BroadcastSender.sendOnSubmitBill(bill);
        }
    }

    /**
     * Each call creates a new fragment for the current step and replaces the container's contents.
     * If step matches no code, the previous fragment is reused.
     */
    public final void showStep() {
        if (this.step == STEP_CATEGORY) {
            this.currentFragment = BillSubmitCategoryFrag.Companion.newInstance(this.submitType);
        } else if (this.step == STEP_CALCULATE) {
            this.currentFragment = new AmountKeypadFragment();
        } else if (this.step == STEP_SUCCESS) {
            this.currentFragment = new SubmitSuccessFragment();
        }
        if (this.currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragContainer, this.currentFragment).commit();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_bill_submit;
    }

}
