/*
 * Checks MainActivity's month totals, which must add bills held only in the local store to bills
 * the server returns, and then follow submit broadcasts. setUp resets the harness and logs in, and
 * now is a time the totals count as this month. Each test seeds the local store through
 * BillManager and the server through serverHolds before building the activity. text reads the
 * totals as TextView strings. The broadcast check needs the activity to stay alive after its first
 * totals arrive.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.ui.main.AboutAct;
import com.mivelia.qianji.watchand.ui.main.MainActivity;
import com.mivelia.qianji.watchand.ui.main.billlist.BillListAct;
import com.mivelia.qianji.watchand.ui.main.billsubmit.BillSubmitAct;
import com.mivelia.qianji.watchand.ui.main.stat.StatAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import account.AccountManager;
import app.bill.service.BillManager;
import app.broadcast.BroadcastSender;

/**
 * The home screen's month totals from the store and the stand-in server, live updates and
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private String uid;
    /**
     * Seconds, not milliseconds: the same bill argument elsewhere gets getTimeInMillis() / 1000,
     * so now - 60 is one minute earlier.
     */
    private long now;

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        AppHarness.server();
        uid = AppHarness.login();
        now = AppHarness.midMonth();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsJoinStoredAndServerBillsAndFollowSubmitBroadcasts() throws Exception {
        // 12.5 sits only in the local store as not synced, while the 30 spend and the 100 income
        // exist only on the server. A spend total of 42.5 shows that both sources were added.
        Bill pending = AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 12.5);
        new BillManager().insertOrReplace(pending);
        AppHarness.serverHolds(AppHarness.bill(uid, now - 60, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.SPEND, 30));
        AppHarness.serverHolds(AppHarness.bill(uid, now - 120, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.INCOME, 100));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.waitFor(() -> "42.5".equals(text(main, R.id.tv_spend_num)));
        assertEquals("100", text(main, R.id.tv_income_num));
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
        // After the totals load, the pending local bill must also get synced, which empties the
        // need-sync list.
        AppHarness.waitFor(() -> new BillManager().getNeedSyncList(uid, 200).isEmpty());

        // A 7.5 spend this month raises the spend total to 50 (42.5 + 7.5). The 1000 spend dated
        // one month back must not count, so the total stays 50 and income stays 100.
        BroadcastSender.sendOnSubmitBill(AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 7.5));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        BroadcastSender.sendOnSubmitBill(AppHarness.bill(uid, lastMonth.getTimeInMillis() / 1000, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 1000));
        // The condition is already true, so the checks below rely on the broadcasts having been
        // handled by the time waitFor returns.
        AppHarness.waitFor(() -> true);
        assertEquals("50", text(main, R.id.tv_spend_num));
        assertEquals("100", text(main, R.id.tv_income_num));
    }

    @Test
    public void failedRequestStopsTheSpinnerAndKeepsStoredTotals() throws Exception {
        // StubServer.route answers 401 when the token maps to no user id, so every authenticated
        // request from this screen fails.
        AccountManager.getInstance().updateToken("not-a-token");
        new BillManager().insertOrReplace(AppHarness.bill(uid, now, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.INCOME, 8));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no state change to watch for, so the test waits a fixed 1.5 s of wall time for
        // the failed request to settle.
        long settled = System.currentTimeMillis() + 1500;
        AppHarness.waitFor(() -> System.currentTimeMillis() > settled);
        // Only the stored income of 8 shows, the spinner is hidden, and the bill is still waiting
        // to sync.
        assertEquals("8", text(main, R.id.tv_income_num));
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
        assertEquals(1, new BillManager().getNeedSyncList(uid, 200).size());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tiles and screens are parallel arrays: the view at index i must start screens[i].
        int[] tiles = {R.id.ll_stat_spend, R.id.ll_stat_income, R.id.tv_spend, R.id.tv_income, R.id.tv_bill_list, R.id.iv_about};
        Class<?>[] screens = {StatAct.class, StatAct.class, BillSubmitAct.class, BillSubmitAct.class, BillListAct.class, AboutAct.class};
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each loop pass
            // sees only its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first two tiles pass their index as the bill type (0 spend, 1 income) plus the
            // current month counted from 1. The next two pass type i - 2 to BillSubmitAct, and the
            // last two are checked by class only.
            if (i < 2) {
                assertEquals(i, next.getIntExtra(StatAct.EXTRA_BILL_TYPE, -1));
                assertEquals(cal.get(Calendar.MONTH) + 1, next.getIntExtra("month", 0));
            } else if (i < 4) {
                assertEquals(i - 2, next.getIntExtra(BillSubmitAct.EXTRA_TYPE, -1));
            }
        }
    }
}
