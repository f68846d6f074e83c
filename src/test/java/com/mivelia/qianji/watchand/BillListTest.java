/*
 * Drives the month bill list, a bill's detail and deletion end to end against the stub server,
 * with a newly logged-in account for each test. Set-up clears the account and sync managers, logs
 * a new user in through the server, and fixes the time at noon on the 15th so every test bill
 * falls inside the current month. Screens are built through Robolectric and awaited with
 * AppHarness.waitFor, which idles the main looper until background loading or syncing has shown
 * its result. Rows are read from a RecyclerView laid out at a fixed size, so view holders exist
 * for the positions asked for.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableLinearLayoutManager;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillExtra;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.ui.main.MainActivity;
import com.mivelia.qianji.watchand.ui.main.billdetail.BillDetailAct;
import com.mivelia.qianji.watchand.ui.main.billlist.BillListAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import app.bill.list.UngroupedBillList;
import app.bill.service.BillManager;
import common.ThemeColors;
import stubserver.StubServer;

/**
 * The month's bill list, a bill's detail, and deleting it through to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BillListTest {
    /**
     * The user id of the account logged in for this test; every bill a test makes is owned by it.
     */
    private String uid;
    private long now;
    private StubServer server;

    /**
     * Reset has to come before login: login calls AccountManager.getInstance().onLogin, so
     * clearing the instance afterwards would drop the new user.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        server = AppHarness.server();
        uid = AppHarness.login();
        // Noon on the 15th in seconds, so offsets such as one hour back or one minute forward
        // still land in this month.
        now = AppHarness.midMonth();
    }

    /**
     * Lays the list out before the lookup, because findViewHolderForAdapterPosition returns null
     * for a position with no bound view, and .itemView would then throw.
     */
    private static View row(BillListAct list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv);
        AppHarness.laidOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsStoredAndServerBillsNewestFirstAndEmptyViewWhenNone() throws Exception {
        // An account with no bills: once loading ends, the empty view must be showing.
        BillListAct empty = Robolectric.buildActivity(BillListAct.class).setup().get();
        AppHarness.waitFor(() -> empty.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyView).getVisibility());

        // One bill exists only in the local store, unsynced, with a remark; the other exists only
        // on the server, an hour earlier. The list has to show both.
        Bill stored = AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 12);
        stored.setRemark("午饭");
        new BillManager().insertOrReplace(stored);
        AppHarness.serverHolds(AppHarness.bill(uid, now - 3600, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.INCOME, 30));

        BillListAct list = Robolectric.buildActivity(BillListAct.class).setup().get();
        AppHarness.waitFor(() -> list.billList.countOfBills() == 2);
        // Two bills give three adapter items, so the adapter holds one row besides the bills.
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.emptyView).getVisibility());
        // Position 0 is the local bill at now, newer than the server bill at now - 3600. Its
        // remark appears in the date line, and its money text matches the bill's own formatting.
        View first = row(list, 0);
        assertTrue(text(first, R.id.bill_item_date).contains("午饭"));
        assertEquals(stored.getMoneyStr(list).toString(), text(first, R.id.bill_item_money));
        assertEquals(30.0, list.billList.getBillList().get(1).getMoney(), 0);
    }

    @Test
    @Config(qualifiers = "w227dp-h227dp-round-xhdpi")
    public void listOpensOnTheMonthItIsGivenCurvedOnARoundScreen() throws Exception {
        // Noon on the 15th moved back one calendar month is still the 15th, so this bill lies well
        // inside last month.
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(now * 1000);
        last.add(Calendar.MONTH, -1);
        Bill old = AppHarness.bill(uid, last.getTimeInMillis() / 1000, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 7);
        new BillManager().insertOrReplace(old);
        new BillManager().insertOrReplace(AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 12));

        // EXTRA_MONTH is 1-based while Calendar.MONTH is 0-based, so one is added. For example,
        // Calendar's 2 is sent as 3.
        Intent intent = new Intent().putExtra(BillListAct.EXTRA_YEAR, last.get(Calendar.YEAR)).putExtra(BillListAct.EXTRA_MONTH, last.get(Calendar.MONTH) + 1);
        BillListAct list = Robolectric.buildActivity(BillListAct.class, intent).setup().get();
        // Only last month's bill may load, which shows the list opened on the month it was given
        // and not on the current month.
        AppHarness.waitFor(() -> list.billList.countOfBills() == 1 && list.billList.getBillList().get(0).getBillid() == old.getBillid());
        // Under the round-screen qualifiers on this test, the list uses the wearable curved layout
        // manager.
        assertTrue(((RecyclerView) list.findViewById(R.id.rv)).getLayoutManager() instanceof WearableLinearLayoutManager);
    }

    @Test
    public void reimbursedBillsPackOnlyWhenAdjacentInTheList() {
        // Two reimbursed bills share import pack 7, but a plain spend bill sits between them in
        // time order.
        Bill first = AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.ED_BAOXIAO, 10);
        Bill between = AppHarness.bill(uid, now - 60, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.SPEND, 3);
        Bill later = AppHarness.bill(uid, now - 120, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.ED_BAOXIAO, 20);
        first.setImportPackId(7);
        later.setImportPackId(7);
        UngroupedBillList list = new UngroupedBillList();
        list.setBillList(Arrays.asList(first, between, later));
        assertEquals(3, list.count());
        // regroup(later) gives 2, the later bill's own index, and item 2 still holds its 20. The
        // two pack members are therefore not merged across the plain bill between them.
        assertEquals(2, list.regroup(later));
        assertEquals(20, list.getItem(2).bill.getMoney(), 0);
    }

    @Test
    public void reimbursedPartIsComparedWithTheAmountBeforeTheFee() {
        // A reimbursement of 95 with a fee of -5 and 98 reimbursed. The first colour span must be
        // the spend colour, which follows from comparing 98 with the amount before the fee rather
        // than with 95 itself.
        Bill bill = AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.BAOXIAO, 95);
        BillExtra extra = new BillExtra();
        extra.setTransfee(-5);
        extra.baoxiaoExtras = new HashMap<>();
        extra.baoxiaoExtras.put(1L, 98.0);
        bill.setExtra(extra);
        Spanned shown = (Spanned) bill.getMoneyStr(RuntimeEnvironment.getApplication());
        assertEquals(ThemeColors.getSpendColor(), shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void deletingFromDetailRemovesTheBillFromListTotalsStoreAndServer() throws Exception {
        // Two unsynced local bills of 5 and 20. The 20 bill is a minute later, so it is row 0 of
        // the newest-first list.
        Bill keep = AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 5);
        Bill doomed = AppHarness.bill(uid, now + 60, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 20);
        new BillManager().insertOrReplace(keep);
        new BillManager().insertOrReplace(doomed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the server holds both bills and the main screen's spend reads 25, that is 5
        // + 20, before the list is opened.
        AppHarness.waitFor(() -> server.billsOf(uid).size() == 2 && "25".equals(((TextView) main.findViewById(R.id.tv_spend_num)).getText().toString()));
        BillListAct list = Robolectric.buildActivity(BillListAct.class).setup().get();
        AppHarness.waitFor(() -> list.billList.countOfBills() == 2);

        row(list, 0).performClick();
        // Robolectric only records the started intent, so the detail screen is built from that
        // recorded intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BillDetailAct.class.getName(), open.getComponent().getClassName());
        BillDetailAct detail = Robolectric.buildActivity(BillDetailAct.class, open).setup().get();
        // The detail shows the 20 bill and hides the remark area, because this bill has no remark.
        assertEquals("20", ((TextView) detail.findViewById(R.id.tv_purchase)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.hsv_remark_container).getVisibility());

        detail.findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the confirm dialog and leaves the detail open. The
        // second tap confirms with the positive button.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHarness.waitFor(() -> !confirm.isShowing());
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(detail::isFinishing);

        // After deletion, the list keeps only the 5 bill and the main total drops to 5. The server
        // and the local store then lose the 20 bill, while the server still holds the 5 one.
        AppHarness.waitFor(() -> list.billList.countOfBills() == 1);
        assertEquals(keep.getBillid(), list.billList.getBillList().get(0).getBillid());
        assertEquals("5", ((TextView) main.findViewById(R.id.tv_spend_num)).getText().toString());
        AppHarness.waitFor(() -> !server.billsOf(uid).containsKey(doomed.getBillid()));
        AppHarness.waitFor(() -> new BillManager().getDao().loadAll().size() == 1);
        assertTrue(server.billsOf(uid).containsKey(keep.getBillid()));
    }

    @Test
    public void detailWithoutABillClosesAtOnce() {
        // Started without a bill in its intent, the detail finishes during set-up.
        BillDetailAct detail = Robolectric.buildActivity(BillDetailAct.class).setup().get();
        assertTrue(detail.isFinishing());
    }
}
