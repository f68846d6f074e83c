/*
 * Publishes app-wide change notifications as Intents through LocalBroadcasts. Each helper creates
 * an Intent for one action string, attaches its extras and sends it. Payloads travel under the key
 * "data", except in sendBudgetChanged, which uses "year" and "month". Each helper puts a fixed
 * extra type, so receivers must read the extra back with the same type. sendEmptyAction, and
 * onPermitChanged through it, are the only paths that also write a debug log.
 */
package app.broadcast;

import android.content.Intent;
import android.os.Parcelable;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Category;

import bus.LocalBroadcasts;
import app.util.Logger;

public class BroadcastSender {
    /**
     * Each value is used as an Intent action string and is matched exactly, so editing a value
     * stops broadcasts from reaching receivers that filter on the old string.
     */
    public static final String ACTION_ACCOUNT_INFO_CHANGED = "com.free2017.broadcast.account.infochanged";
    public static final String ACTION_ACCOUNT_LOGIN_CHANGED = "com.free2017.broadcast.account.loginchanged";
    public static final String ACTION_ASSET_ADD = "com.free2017.broadcast.asset.add";
    public static final String ACTION_ASSET_CHANGED_ALL = "com.free2017.broadcast.asset.changed";
    public static final String ACTION_ASSET_CHANGED_LOCAL = "com.free2017.broadcast.asset.changed.local";
    public static final String ACTION_ASSET_CHANGED_SINGLE = "com.free2017.broadcast.asset.changed_single";
    public static final String ACTION_ASSET_DELETED = "com.free2017.broadcastasset.delete";
    public static final String ACTION_ASSET_LOAN_APPEND = "com.free2017.broadcastloan.append";
    public static final String ACTION_ASSET_LOAN_EDIT = "com.free2017.broadcastloan.edit";
    public static final String ACTION_ASSET_LOAN_FINISHED = "com.free2017.broadcastloan.finished";
    public static final String ACTION_ASSET_LOAN_PAY = "com.free2017.broadcastloan.pay";
    public static final String ACTION_ASSET_START_INIT = "com.free2017.broadcast.asset.start_init";
    public static final String ACTION_ASSET_VISIBLE_CHANGED = "com.free2017.broadcastasset.visible_changed";
    public static final String ACTION_BILL_DELETE = "com.free2017.broadcast.bill.delete";
    public static final String ACTION_BILL_SUBMIT = "com.free2017.broadcast.bill.submit";
    public static final String ACTION_BILL_SYNC_COUNT = "com.free2017.broadcast.bill.sync_count";
    public static final String ACTION_BOOK_CLEAR = "com.free2017.broadcastbook.clear";
    public static final String ACTION_BOOK_COVER_CHANGED = "book.changecover";
    public static final String ACTION_BOOK_DELETE = "com.free2017.broadcastbook.delete";
    public static final String ACTION_BOOK_JOIN_IN = "book.joinin";
    public static final String ACTION_BOOK_QUIT = "com.free2017.broadcastbook.quit";
    public static final String ACTION_BOOK_SUBMIT = "com.free2017.broadcastbook.submit";
    public static final String ACTION_BOOK_SWITCH = "com.free2017.broadcastbook.switch";
    public static final String ACTION_BOOK_VISIBLE_CHANGED = "book.visiblechange";
    public static final String ACTION_BUDGET_CHANGED = "com.free2017.broadcastbudget.changed";
    public static final String ACTION_BUDGET_HIDE_MAIN = "com.free2017.broadcastbudget.hidemain";
    public static final String ACTION_CARD_SUBMIT = "com.free2017.broadcast.card.submit";
    public static final String ACTION_CATEGORY_CHANGED = "com.free2017.broadcast.category.changed";
    public static final String ACTION_CATEGORY_CHANGED_LOCAL = "com.free2017.broadcast.category.changed_local";
    public static final String ACTION_CATEGORY_DELETE = "com.free2017.broadcast.category.delete";
    public static final String ACTION_MAIN_BILL_REFRESH_ALL = "com.free2017.broadcast.bill.main.refreshall";
    public static final String ACTION_MAIN_BILL_REFRESH_LOCAL = "com.free2017.broadcast.bill.main.refreshlocal";
    public static final String ACTION_MAIN_SHOW_WEEKLY_STAT = "com.free2017.broadcastmain.show_weekly_stat";
    public static final String ACTION_MONEY_COLOR_SWITCH = "com.free2017.broadcast.money_color_switch";
    public static final String ACTION_PERMIT_CHANGED = "com.free2017.broadcast.permit.changed";
    public static final String ACTION_PERMIT_SUCCESS = "com.free2017.broadcast.permit.success";
    public static final String ACTION_REFRESH_AUTO_TASK_LOG = "com.free2017.broadcast.autotasklog.refresh";
    public static final String ACTION_REMINDER_CHANGED = "com.free2017.broadcast.reminder.changed";
    public static final String ACTION_SHOW_BILL_ASSET_CHANGED = "com.free2017.broadcast.setting.show_bill_asset";
    public static final String ACTION_SHOW_RMB_CHANGED = "com.free2017.broadcast.setting.show_rmb";
    public static final String ACTION_THEME_SWITCH = "theme.switch";
    public static final String ACTION_USER_CONFIG_ASSET_ON = "com.free2017.broadcast.userconfig.asseton";
    public static final String ACTION_USER_CONFIG_BAOXIAO_ON = "com.free2017.broadcast.userconfig.baoxiaoon";
    public static final String ACTION_USER_CONFIG_DEBTLOAN_ON = "com.free2017.broadcast.userconfig.debtloanon";
    public static final String ACTION_USER_CONFIG_MAIN_BANK = "com.free2017.broadcast.userconfig.mainbank";
    public static final String ACTION_VIP_BUY_SUCCESS = "vip.buy.success";
    public static final String ACTION_VIP_HIDE_MAIN_GUIDE = "vip.hide_main_guide";
    public static final String ACTION_WECHAT_CANCEL_AUTH_SUCCESS = "cancel_account_wechat_auth_success";
    public static final String ACTION_WECHAT_LOGIN_SUCCESS = "wechat_login_success";
    /**
     * Tag passed to Logger for the debug line in sendEmptyAction.
     */
    public static final String LOG_TAG = "a";

    public static void onAllCategoryChanged(int posChanged) {
        Intent intent = new Intent(ACTION_CATEGORY_CHANGED);
        // The position travels as an int under "data"; under Intent's extra rules, a receiver that
        // reads it as another type gets its default value instead.
        intent.putExtra("data", posChanged);
        LocalBroadcasts.send(intent);
    }

    public static void onCategorySubmit(Category category) {
        Intent intent = new Intent(ACTION_CATEGORY_CHANGED_LOCAL);
        // The Category is stored under "data" through the putExtra overload that matches its
        // declared type.
        intent.putExtra("data", category);
        LocalBroadcasts.send(intent);
    }

    public static void onPermitChanged() {
        sendEmptyAction(ACTION_PERMIT_CHANGED);
    }

    public static void sendAccountLoginChanged(boolean isLogin) {
        Intent intent = new Intent(ACTION_ACCOUNT_LOGIN_CHANGED);
        // The login state is encoded as int 1 or 0 rather than as a boolean, so receivers must
        // read an int.
        intent.putExtra("data", isLogin ? 1 : 0);
        LocalBroadcasts.send(intent);
    }

    public static void sendBudgetChanged(int year, int month) {
        Intent intent = new Intent(ACTION_BUDGET_CHANGED);
        // Two int extras with their own keys; no "data" extra is set.
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        LocalBroadcasts.send(intent);
    }

    public static void sendEmptyAction(String action) {
        // Logs the action before sending; the broadcast itself carries no extras.
        Logger.instance.logDebug(LOG_TAG, "sendEmptyAction " + action);
        LocalBroadcasts.sendAction(action);
    }

    public static void sendOnDeleteBill(Bill bill) {
        Intent intent = new Intent(ACTION_BILL_DELETE);
        // The deleted bill is sent under "data"; sendOnSubmitBill uses the same key with a
        // different action.
        intent.putExtra("data", bill);
        LocalBroadcasts.send(intent);
    }

    public static void sendOnSubmitBill(Bill bill) {
        Intent intent = new Intent(ACTION_BILL_SUBMIT);
        intent.putExtra("data", bill);
        LocalBroadcasts.send(intent);
    }

    public static void sendValueAction(String action, Object value) {
        Intent intent = new Intent(action);
        // A null value sends nothing at all. A value of any type not listed below still sends the
        // Intent, only without a "data" extra.
        if (value != null) {
            if (value instanceof String) {
                intent.putExtra("data", (String) value);
            } else if (value instanceof Integer) {
                // Boxed numbers are unwrapped so the extra keeps its primitive type: an Integer 5
                // arrives as int 5 and a Long 5L as long 5, which receivers must read with the
                // matching getter.
                intent.putExtra("data", ((Integer) value).intValue());
            } else if (value instanceof Long) {
                intent.putExtra("data", ((Long) value).longValue());
            } else if (value instanceof Float) {
                intent.putExtra("data", ((Float) value).floatValue());
            } else if (value instanceof Double) {
                intent.putExtra("data", ((Double) value).doubleValue());
            } else if (value instanceof Boolean) {
                intent.putExtra("data", ((Boolean) value).booleanValue());
            } else if (value instanceof Parcelable) {
                // Parcelable is checked last, after String and the exact boxed types.
                intent.putExtra("data", (Parcelable) value);
            }
            LocalBroadcasts.send(intent);
        }
    }
}
