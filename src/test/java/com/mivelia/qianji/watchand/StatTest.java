/*
 * Checks StatAct's per-category totals for one month and one bill type. setUp logs in and saves
 * three spend categories, one of them with a sub-category, plus one income category. It then
 * stores six bills chosen so that a deleted bill and a bill from another month must be left out.
 * open builds the screen for a year, a 1-based month and a type, waits for its adapter and lays
 * out the list. After that, rowText can read a TextView from a given row.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.Category;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;
import com.mivelia.qianji.watchand.ui.main.stat.StatAct;
import com.mivelia.qianji.watchand.ui.main.stat.StatPresenterImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import app.bill.service.BillManager;
import app.bill.service.CategoryRepository;

/**
 * Category statistics of a month, by type.
 */
@RunWith(RobolectricTestRunner.class)
public class StatTest {
    private String uid;
    /**
     * Read for the current year and month; Calendar.MONTH counts from 0, hence the + 1 at every
     * call.
     */
    private final Calendar cal = Calendar.getInstance();

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        uid = AppHarness.login();
        // Going by the assertions, the third argument is 0 for the spend categories and 1 for 工资,
        // the only row on the income screen. 早餐 is attached as a sub-category of id 1.
        Category food = new Category(1, "餐饮", 0, 1, "", 1, -1, uid, -1, 1);
        food.addSubCategory(new Category(2, "早餐", 0, 1, "", 1, -1, uid, 1, 2), false);
        new CategoryRepository().saveList(uid, -1, -1, Arrays.asList(food,
                new Category(3, "交通", 0, 2, "", 1, -1, uid, -1, 1),
                new Category(4, "工资", 1, 1, "", 1, -1, uid, -1, 1)));
        long now = AppHarness.midMonth();
        // This month: 30 on category 1, 10 on its sub-category 2 (not yet synced but still
        // counted), 20 on category 3, a deleted 50 on category 3, and 100 income on category 4.
        // The 70 is dated 40 days back, outside the month being viewed.
        store(now, 1, Bill.SPEND, 30, Bill.STATUS_OK);
        store(now, 2, Bill.SPEND, 10, Bill.STATUS_NOT_SYNC);
        store(now, 3, Bill.SPEND, 20, Bill.STATUS_OK);
        store(now, 3, Bill.SPEND, 50, Bill.STATUS_DELETE);
        store(now - 40 * 86400, 3, Bill.SPEND, 70, Bill.STATUS_OK);
        store(now, 4, Bill.INCOME, 100, Bill.STATUS_OK);
    }

    private void store(long time, long categoryId, int type, double money, int status) {
        Bill bill = AppHarness.bill(uid, time, Book.DEFAULT_BOOK_ID, status, type, money);
        bill.setCategoryId(categoryId);
        new BillManager().insertOrReplace(bill);
    }

    private StatAct open(int year, int month, int type) throws Exception {
        Intent intent = new Intent().putExtra(StatAct.EXTRA_BILL_TYPE, type).putExtra("year", year).putExtra("month", month);
        StatAct act = Robolectric.buildActivity(StatAct.class, intent).setup().get();
        // The wait ends once the activity has an adapter; the list is laid out after that so that
        // view holders exist for rowText.
        AppHarness.waitFor(() -> act.adapter != null);
        RecyclerView rv = act.findViewById(2131362243);
        AppHarness.laidOut(rv);
        return act;
    }

    private static String rowText(StatAct act, int position, int id) {
        RecyclerView rv = act.findViewById(2131362243);
        // findViewHolderForAdapterPosition gives null for a row that was never laid out, so this
        // works only after open.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void spendCategoriesWithSubCategoryLargestFirstAndIncomeApart() throws Exception {
        StatAct spend = open(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 0);
        // The spend total is 60 = 30 + 10 + 20, with the deleted 50 and the other month's 70 left
        // out. Row 0 is 餐饮 at 40, its own 30 plus its sub-category's 10, and 40 / 60 gives 66.67%.
        // 交通 has 20 / 60 = 33.33%, so rows run largest first.
        assertEquals(2, spend.adapter.getItemCount());
        assertEquals(60, spend.adapter.getTotalValue(), 0);
        assertEquals("餐饮", rowText(spend, 0, R.id.name));
        assertEquals("40", rowText(spend, 0, R.id.valueText));
        assertEquals("66.67%", rowText(spend, 0, R.id.percentText));
        assertEquals("交通", rowText(spend, 1, R.id.name));
        assertEquals("33.33%", rowText(spend, 1, R.id.percentText));
        // The sub-category also stays listed under its parent in subList.
        CategoryStat food = (CategoryStat) spend.adapter.getDataList().get(0);
        assertEquals("早餐", food.subList.get(0).category.getName());
        assertEquals(View.INVISIBLE, spend.findViewById(R.id.emptyview).getVisibility());

        // Income is counted apart: one row holding all 100, shown as 100% with no decimals.
        StatAct income = open(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 1);
        assertEquals(1, income.adapter.getItemCount());
        assertEquals("工资", rowText(income, 0, R.id.name));
        assertEquals("100%", rowText(income, 0, R.id.percentText));
    }

    @Test
    public void statisticsForAClosedScreenEndQuietly() throws Exception {
        StatAct act = open(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 0);
        // A second presenter is made for the same activity and destroyed before loadStatistics
        // gets it. The test passes as long as nothing throws.
        StatPresenterImpl presenter = new StatPresenterImpl(act);
        presenter.onDestroy(act);
        StatPresenterImpl.Companion.loadStatistics(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, presenter);
    }

    @Test
    public void monthWithoutBillsShowsTheEmptyView() throws Exception {
        // One year ahead holds no bills, so the empty view shows and row 0 of the list carries the
        // empty text.
        StatAct act = open(cal.get(Calendar.YEAR) + 1, cal.get(Calendar.MONTH) + 1, 0);
        assertEquals(View.VISIBLE, act.findViewById(R.id.emptyview).getVisibility());
        assertEquals(act.getString(2131822149), rowText(act, 0, R.id.list_empty_text));
    }
}
