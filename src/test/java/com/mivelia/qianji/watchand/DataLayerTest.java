/*
 * Checks the bill, book and category storage rules directly on Robolectric's SQLite, without any
 * screen or server. Set-up clears the managers and finds this month's first second and last
 * month's final second, so bills can be placed on either side of the month boundary. Each test
 * stores bills through BillManager, then checks a query or a save. Results are compared as ordered
 * lists of bill ids, so both the filtering and the newest-first or oldest-first order are checked.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.bill.service.BillManager;
import app.bill.service.BookRepository;
import app.bill.service.CategoryRepository;

/**
 * The stored-bill rules the screens rest on, on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final String UID = "u1";
    private final BillManager manager = new BillManager();
    /**
     * Local midnight on the 1st of this month, in seconds. Milliseconds are not cleared, but
     * dividing by 1000 drops them.
     */
    private long thisMonth;
    /**
     * One second before thisMonth: the last second of the previous month, the closest a bill can
     * be without crossing the boundary.
     */
    private long lastMonth;
    private int year;
    private int month;

    @Before
    public void setUp() {
        AppHarness.reset();
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, and the month queries take 1-based months.
        month = cal.get(Calendar.MONTH) + 1;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        thisMonth = cal.getTimeInMillis() / 1000;
        lastMonth = thisMonth - 1;
    }

    /**
     * Stores a 10 spend for the given user, time, book and status, and returns it so its id can be
     * compared.
     */
    private Bill store(String uid, long time, long book, int status) {
        Bill bill = AppHarness.bill(uid, time, book, status, Bill.SPEND, 10);
        manager.insertOrReplace(bill);
        return bill;
    }

    private static List<Long> ids(List<Bill> bills) {
        List<Long> ids = new ArrayList<>();
        for (Bill b : bills) {
            ids.add(b.getBillid());
        }
        return ids;
    }

    @Test
    public void monthQueryKeepsToCurrentBookUserAndMonthAndHidesDeleted() {
        // Of six bills only two match. The deleted one, last month's, the one in book 77 and the
        // other user's are each excluded, and the later bill comes first.
        Bill first = store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);
        Bill later = store(UID, thisMonth + 3600, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);
        store(UID, thisMonth + 60, Book.DEFAULT_BOOK_ID, Bill.STATUS_DELETE);
        store(UID, lastMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);
        store(UID, thisMonth + 60, 77, Bill.STATUS_OK);
        store("other", thisMonth + 60, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);

        List<Bill> bills = manager.getBillListOfMonth(year, month, UID, false);
        assertEquals(Arrays.asList(later.getBillid(), first.getBillid()), ids(bills));
    }

    @Test
    public void needSyncListHoldsChangedAndDeletedBillsOfTheUserOldestFirst() {
        Bill changed = store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);
        // changed gets update time 200 and deleted gets 100, so the expected order deleted,
        // changed is oldest update first. The synced bill and the other user's bill are left out.
        changed.setUpdateTimeInSec(200);
        manager.update(changed);
        Bill deleted = store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_DELETE);
        deleted.setUpdateTimeInSec(100);
        manager.update(deleted);
        store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);
        store("other", thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);

        assertEquals(Arrays.asList(deleted.getBillid(), changed.getBillid()), ids(manager.getNeedSyncList(UID, 200)));
        // With 1 as the second argument only one bill comes back, while 200 returns both.
        assertEquals(1, manager.getNeedSyncList(UID, 1).size());
    }

    @Test
    public void syncResultMarksTakenBillsSyncedAndRemovesDeletedOnes() {
        Bill taken = store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);
        Bill failed = store(UID, thisMonth + 1, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);
        Bill deleted = store(UID, thisMonth + 2, Book.DEFAULT_BOOK_ID, Bill.STATUS_DELETE);
        BillSyncResult result = new BillSyncResult();
        // new_ids names the bill the server took and del_ids the deleted one. failed is in neither
        // list.
        result.new_ids = new long[]{taken.getBillid()};
        result.del_ids = new long[]{deleted.getBillid()};

        manager.saveSyncedResult(result);

        // Only failed is still pending. taken is now synced and still listed, and the deleted bill
        // appears in neither query.
        assertEquals(Arrays.asList(failed.getBillid()), ids(manager.getNeedSyncList(UID, 200)));
        assertEquals(Arrays.asList(failed.getBillid(), taken.getBillid()), ids(manager.getBillListOfMonth(year, month, UID, false)));
    }

    @Test
    public void serverMonthReplacesSyncedBillsAndKeepsPendingOnes() {
        Bill gone = store(UID, thisMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);
        Bill pending = store(UID, thisMonth + 10, Book.DEFAULT_BOOK_ID, Bill.STATUS_NOT_SYNC);
        Bill kept = store(UID, lastMonth, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK);
        Bill fromServer = AppHarness.bill(UID, thisMonth + 5, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.SPEND, 3);

        // Saving the server's month removes synced bills of that month and keeps unsynced ones.
        // Other months are not touched.
        manager.saveMonthBillList(Arrays.asList(fromServer), year, month, UID);

        assertEquals(Arrays.asList(pending.getBillid(), fromServer.getBillid()), ids(manager.getBillListOfMonth(year, month, UID, false)));
        // The previous month wraps January to December: month 1 of year Y gives month 12 of year Y
        // - 1.
        assertEquals(Arrays.asList(kept.getBillid()), ids(manager.getBillListOfMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1, UID, false)));
        assertNull(findStored(gone.getBillid()));
    }

    @Test
    public void serverMonthReadsBackWithTheCategoriesSentWithItsBills() {
        CategoryRepository categories = new CategoryRepository();
        // A stored category 10 under another name. Saving the month must replace it with the
        // category sent with the bus bill, and add 12 with parent 11.
        categories.insertOrReplace(new Category(10, "旧名", 0, 1, "", 1, -1, UID, -1, 1));
        Bill bus = AppHarness.bill(UID, thisMonth + 5, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.SPEND, 3);
        bus.setCategoryId(10);
        bus.setCategory(new Category(10, "交通", 0, 2, "", 1, -1, UID, -1, 1));
        Bill breakfast = AppHarness.bill(UID, thisMonth + 1, Book.DEFAULT_BOOK_ID, Bill.STATUS_OK, Bill.SPEND, 4);
        breakfast.setCategoryId(12);
        breakfast.setCategory(new Category(12, "早餐", 0, 1, "", 1, -1, UID, 11, 2));

        manager.saveMonthBillList(Arrays.asList(bus, breakfast), year, month, UID);

        List<String> names = new ArrayList<>();
        // The true flag makes the query fill in categories. The bus bill at +5 precedes breakfast
        // at +1 because of newest-first order.
        for (Bill b : manager.getBillListOfMonth(year, month, UID, true)) {
            names.add(b.getCategory().getName());
        }
        assertEquals(Arrays.asList("交通", "早餐"), names);
    }

    /**
     * Scans every stored row directly instead of a filtered query. It returns null when no row has
     * the id.
     */
    private Bill findStored(long billid) {
        for (Bill b : manager.getDao().loadAll()) {
            if (b.getBillid() == billid) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void repositoriesScopeBooksAndCategoriesToTheUser() {
        // Book 5 belongs to another owner but lists UID as a member, so findById finds it for UID.
        // Book 6 has no member link and is not found.
        Book shared = new Book(5L);
        shared.setUserid("owner");
        shared.setMemberId(UID);
        Book foreign = new Book(6L);
        foreign.setUserid("owner");
        BookRepository books = new BookRepository();
        books.saveList(Arrays.asList(shared, foreign), false);
        assertEquals(Long.valueOf(5), books.findById(UID, 5).getBookId());
        assertNull(books.findById(UID, 6));

        CategoryRepository categories = new CategoryRepository();
        Category mine = new Category(1, "餐饮", 0, 1, "", 1, -1, UID, -1, 1);
        Category sub = new Category(2, "早餐", 0, 1, "", 1, -1, UID, 1, 2);
        mine.addSubCategory(sub, false);
        // One parent with one sub-category is saved for UID, and one category for another user. A
        // plain query gives two, each boolean flag cuts the result to one, and the other user's
        // category is never counted.
        categories.saveList(UID, -1, 0, Arrays.asList(mine));
        categories.saveList("other", -1, 0, Arrays.asList(new Category(3, "交通", 0, 1, "", 1, -1, "other", -1, 1)));
        assertEquals(2, categories.getByType(UID, -1, 0, false, false).size());
        assertEquals(1, categories.getByType(UID, -1, 0, true, false).size());
        assertEquals(1, categories.getByType(UID, -1, 0, false, true).size());
    }
}
