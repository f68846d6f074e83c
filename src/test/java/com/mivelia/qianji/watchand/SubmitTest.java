/*
 * Drives BillSubmitAct from the category grid through the amount keypad to the success screen. It
 * then checks where the bill ends up: the local store, the server's bill map and the home screen's
 * spend total. Each test resets the harness, keeps the server object for inspection and logs in.
 * open builds the screen for a bill type, grid lays out the category list so its rows can be
 * clicked, press clicks keypad views in order and money reads the amount shown. The last test
 * calls SyncManager alone to check that a second sync is refused while one runs.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.Category;
import com.mivelia.qianji.watchand.ui.main.MainActivity;
import com.mivelia.qianji.watchand.ui.main.billsubmit.AmountKeypadFragment;
import com.mivelia.qianji.watchand.ui.main.billsubmit.BillSubmitAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.bill.service.BillManager;
import app.bill.service.CategoryRepository;
import app.sync.SyncCallback;
import app.sync.SyncManager;
import stubserver.StubServer;
import submit.SubmitSuccessFragment;

/**
 * Adding a bill: category grid, amount keypad, save, sync and broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTest {
    private String uid;
    /**
     * Kept from setUp so tests can read back the bills the app synced, keyed by bill id.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        server = AppHarness.server();
        uid = AppHarness.login();
    }

    /**
     * Returns right after setup, before the category grid has loaded; callers wait for the loading
     * view to turn INVISIBLE.
     */
    private static BillSubmitAct open(int type) {
        Intent intent = new Intent().putExtra(BillSubmitAct.EXTRA_TYPE, type);
        return Robolectric.buildActivity(BillSubmitAct.class, intent).setup().get();
    }

    private static RecyclerView grid(BillSubmitAct act) {
        // Lays the list out before returning it, because findViewHolderForAdapterPosition gives
        // null for rows that were never laid out.
        return AppHarness.laidOut(act.findViewById(R.id.rv_category));
    }

    private static void press(BillSubmitAct act, int... keys) {
        for (int key : keys) {
            act.findViewById(key).performClick();
        }
    }

    private static String money(BillSubmitAct act) {
        return ((TextView) act.findViewById(R.id.moneyText)).getText().toString();
    }

    @Test
    public void spendFromServerCategoryIsStoredSyncedAndCounted() throws Exception {
        // MainActivity is built first so it is alive when the submit is broadcast, and its spend
        // total can be checked at the end.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillSubmitAct act = open(0);
        AppHarness.waitFor(() -> act.findViewById(R.id.v_category_loading).getVisibility() == View.INVISIBLE);
        RecyclerView rv = grid(act);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("餐饮", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_item_name)).getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.txt_submit_catempty).getVisibility());

        // Position 1 is the category read back later as 交通.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHarness.waitFor(() -> act.findViewById(R.id.moneyText) != null);
        // Keys 1, 2, dot and 5 build 12.5.
        press(act, R.id.k1, R.id.k2, R.id.kDot, R.id.k5);
        assertEquals("12.5", money(act));
        act.findViewById(R.id.btnConfirm).performClick();
        // Confirm swaps the keypad for SubmitSuccessFragment; the wait also needs the amount view
        // to exist before it is read.
        AppHarness.waitFor(() -> act.currentFragment instanceof SubmitSuccessFragment && act.findViewById(R.id.submit_success_amount) != null);
        assertEquals("12.5", ((TextView) act.findViewById(R.id.submit_success_amount)).getText().toString());

        // Syncing continues after the success screen, so the wait holds until the server has
        // exactly one bill and nothing is left to sync locally.
        AppHarness.waitFor(() -> server.billsOf(uid).size() == 1 && new BillManager().getNeedSyncList(uid, 200).isEmpty());
        Bill stored = new BillManager().getDao().loadAll().get(0);
        assertEquals(12.5, stored.getMoney(), 0);
        assertEquals(Bill.SPEND, stored.getType());
        assertEquals("交通", new CategoryRepository().findById(stored.getCategoryId()).getName());
        // The bill on the server carries the same category id as the local copy, under the key
        // cateid.
        assertEquals(stored.getCategoryId(), server.billsOf(uid).get(stored.getBillid()).get("cateid").getAsLong());
        assertEquals("12.5", ((TextView) main.findViewById(R.id.tv_spend_num)).getText().toString());
    }

    @Test
    public void cachedGridShowsTheSameCategoriesAsTheFetchedOne() throws Exception {
        BillSubmitAct fetched = open(0);
        AppHarness.waitFor(() -> fetched.findViewById(R.id.v_category_loading).getVisibility() == View.INVISIBLE);
        assertEquals(5, new CategoryRepository().getByType(uid, -1, 0, false, false).size());
        // The second screen opens after the first has saved its categories to the repository, and
        // it must build a grid with the same rows.
        BillSubmitAct cached = open(0);
        AppHarness.waitFor(() -> cached.findViewById(R.id.v_category_loading).getVisibility() == View.INVISIBLE);
        RecyclerView rv = grid(cached);
        assertEquals(grid(fetched).getAdapter().getItemCount(), rv.getAdapter().getItemCount());
        assertEquals("餐饮", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_item_name)).getText().toString());
    }

    @Test
    public void keypadRulesAndRejectedConfirms() throws Exception {
        BillSubmitAct act = open(0);
        // Calling onCategory with a bare id skips the grid and opens the keypad straight away.
        act.onCategory(new Category(1));
        AppHarness.waitFor(() -> act.findViewById(R.id.moneyText) != null);
        // A leading dot gives 0., the second dot is ignored and the third 5 is dropped, which
        // yields 0.55, so at most two decimals are kept.
        press(act, R.id.kDot, R.id.kDot, R.id.k5, R.id.k5, R.id.k5);
        assertEquals("0.55", money(act));
        // Five clears bring the display back to 0.0. A single 0 after that gives an amount that is
        // not positive, which confirm refuses.
        press(act, R.id.kClear, R.id.kClear, R.id.kClear, R.id.kClear, R.id.kClear);
        assertEquals("0.0", money(act));
        press(act, R.id.k0);
        act.findViewById(R.id.btnConfirm).performClick();
        assertEquals(act.getString(R.string.txt_value_should_positive), ShadowToast.getTextOfLatestToast());
        // Nine 9s give 99999999 because the ninth digit is dropped, and that amount is refused as
        // too large.
        press(act, R.id.kClear, R.id.k9, R.id.k9, R.id.k9, R.id.k9, R.id.k9, R.id.k9, R.id.k9, R.id.k9, R.id.k9);
        assertEquals("99999999", money(act));
        act.findViewById(R.id.btnConfirm).performClick();
        assertEquals(act.getString(R.string.txt_value_too_large), ShadowToast.getTextOfLatestToast());
        // With the integer part full, dot, 1 and 2 yield 99999999.1, so the 2 is dropped. The
        // keypad stays open and nothing was stored.
        press(act, R.id.kDot, R.id.k1, R.id.k2);
        assertEquals("99999999.1", money(act));
        assertTrue(act.currentFragment instanceof AmountKeypadFragment);
        assertTrue(new BillManager().getDao().loadAll().isEmpty());
    }

    @Test
    public void aCategoryTappedWhileTheGridRefreshesIsIgnored() throws Exception {
        BillSubmitAct act = open(0);
        AppHarness.waitFor(() -> act.findViewById(R.id.v_category_loading).getVisibility() == View.INVISIBLE);
        RecyclerView rv = grid(act);
        // This row view is taken before notifyDataSetChanged and clicked after it. The test only
        // needs that click to cause no failure; the row from a fresh layout must then open the
        // keypad.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        rv.getAdapter().notifyDataSetChanged();
        first.performClick();
        grid(act).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.waitFor(() -> act.findViewById(R.id.moneyText) != null);
    }

    @Test
    public void aSyncAskedForWhileOneRunsIsRefusedAndEachSyncEnds() throws Exception {
        Bill pending = AppHarness.bill(uid, AppHarness.midMonth(), Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC, Bill.SPEND, 9);
        new BillManager().insertOrReplace(pending);
        SyncManager sync = SyncManager.getInstance();
        // A one-slot array lets the anonymous callback write the refusal message out.
        String[] refused = new String[1];
        // The first sync runs with no callback. The second starts while the first still runs and
        // is refused through onFailure before syncAll returns, which is why the message is checked
        // with no wait.
        sync.syncAll(uid, null);
        sync.syncAll(uid, new SyncCallback() {
            @Override
            public void onFailure(String message) {
                refused[0] = message;
            }

            @Override
            public void onEmpty() {
            }
        });
        assertEquals("has sync-ing", refused[0]);
        // Waits both for the first sync to end and for the pending bill to reach the server; a
        // third sync started afterwards must also finish.
        AppHarness.waitFor(() -> !sync.isSyncing() && server.billsOf(uid).containsKey(pending.getBillid()));
        sync.syncAll(uid, null);
        AppHarness.waitFor(() -> !sync.isSyncing());
    }
}
