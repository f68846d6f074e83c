/*
 * Shows one bill passed in through the intent: its amount, optional remark, category icon, title
 * and time. It also lets the user delete that bill. Callers open it through Companion.start, which
 * puts the bill under EXTRA_BILL; without that extra the activity closes at once. Deletion runs
 * from the delete icon to a confirmation dialog to deleteBill, which marks the bill deleted, saves
 * it, starts a sync for the logged-in user, broadcasts the deletion and closes the page.
 */
package com.mivelia.qianji.watchand.ui.main.billdetail;

import app.bill.service.BillManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.heytap.wearable.support.widget.HeyMainTitleBar;
import com.heytap.wearable.support.widget.WearableDialogHelper;
import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;

import app.base.BaseActivity;

import app.util.DateUtils;

import account.AccountManager;

import app.sync.SyncManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.broadcast.BroadcastSender;

import app.bill.ViewHelper;

/**
 * 账单详情页
 */
public final class BillDetailAct extends BaseActivity {

    public static final String EXTRA_BILL = "extra_bill";

    /**
     * Set in onCreate from the intent extra; deleteBill changes and saves this same object.
     */
    public Bill bill;

    /**
     * Start helper reached through the static Companion field, so callers write
     * BillDetailAct.Companion.start(context, bill).
     */
    public static final class BillDetailCompanion {

        /**
         * Start bill detail from context
         *
         * @param context Android context
         * @param bill    Bill object, contains all info to show in this page
         */
        public void start(Context context, Bill bill) {
            Intent intent = new Intent(context, BillDetailAct.class);
            intent.putExtra(EXTRA_BILL, bill);
            context.startActivity(intent);
        }
    }

    public static final BillDetailCompanion
            Companion = new BillDetailCompanion();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent or missing extra both give null, and the page then finishes before
        // touching any view.
        Bill targetBill = intent != null ? (Bill) intent.getParcelableExtra(EXTRA_BILL) : null;
        if (targetBill == null) {
            finish();
            return;
        }

        bill = targetBill;

        HeyMainTitleBar titleBar = fview(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setTitle(getString(R.string.bill_details));
        }

        ViewHelper.showMoney(fview(R.id.tv_purchase), bill.getMoney());

        // The remark area stays hidden unless the remark is non-empty; both null and "" skip it.
        if (!TextUtils.isEmpty(bill.getRemark())) {
            View remarkContainer = fview(R.id.hsv_remark_container);
            if (remarkContainer != null) {
                remarkContainer.setVisibility(View.VISIBLE);
            }
            TextView remarkView = fview(R.id.tv_remark);
            if (remarkView != null) {
                remarkView.setText(bill.getRemark());
            }
        }

        ImageView iconView = fview(R.id.iv_icon);
        // The icon is loaded by Glide only when the category exists and its icon string is
        // non-empty; otherwise the default drawable is set directly. While loading, Glide shows
        // the same default as a placeholder, and DiskCacheStrategy.ALL keeps both the source and
        // the resized image on disk.
        if (bill.getCategory() != null && !TextUtils.isEmpty(bill.getCategory().getIcon())) {
            Glide.with(this)
                    .load(bill.getCategory().getIcon())
                    .centerCrop()
                    .placeholder(R.drawable.ic_bill_icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iconView);
        } else {
            iconView.setImageResource(R.drawable.ic_bill_icon_default);
        }

        TextView accountType = fview(R.id.tv_account_type);
        if (accountType != null) {
            accountType.setText(bill.getTitle(this));
        }

        TextView accountTime = fview(R.id.tv_account_time);
        if (accountTime != null) {
            // Seconds are scaled to milliseconds for formatDate.
            accountTime.setText(DateUtils.formatDate(bill.timeInSec * 1000));
        }

        fview(R.id.iv_delete, v -> onDeleteClick(this, v));
    }

    public static void onDeleteClick(BillDetailAct activity, View v) {
        activity.showDeleteDialog();
    }

    public static void deleteBill(BillDetailAct activity, DialogInterface dialog, int which) {
        // Deleting is a status change saved through saveOrUpdateBill; the record itself is not
        // removed.
        activity.bill.setStatus(Bill.STATUS_DELETE);
        // If the save fails, no sync or broadcast happens and the page stays open.
        if (new BillManager().saveOrUpdateBill(activity.bill)) {
            // Sync
            SyncManager.getInstance().syncAll(AccountManager.getInstance().getLoginUserID(), null);

            //Send a broadcast to notify deletion
            BroadcastSender.sendOnDeleteBill(activity.bill);

            activity.finish();
        }
    }

    /**
     * 删除账单弹出的dialog
     */
    public void showDeleteDialog() {
        // The cancel button has no listener and only closes the dialog; only the confirm button
        // calls deleteBill.
        final BillDetailAct activity = this;
        new WearableDialogHelper.DialogBuilder(this).setTitle("删除账单")
                .setMessage("确定要删除此账单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> deleteBill(activity, dialog, which))
                .create()
                .show();
    }
}
