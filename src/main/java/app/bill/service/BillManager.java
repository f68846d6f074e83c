/*
 * Reads and writes Bill rows through the greenDAO BillDao of the shared session. Each row has a
 * status: synced, waiting for sync, or deleted locally. Month queries scope by the current book
 * and, in the default book, by user id. Uploads come from getNeedSyncList, the server's answer
 * goes to saveSyncedResult, and month downloads in saveMonthBillList replace only synced rows.
 * stat filters rows, attaches categories and folds sub-category statistics under their parents.
 */
package app.bill.service;

import android.content.Context;

import com.mivelia.qianji.watchand.data.filter.BaseFilter;
import com.mivelia.qianji.watchand.data.filter.BookFilter;
import com.mivelia.qianji.watchand.data.filter.DateFilter;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillDao;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.Category;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.AccountManager;
import app.bill.list.UngroupedBillList;
import app.util.DateUtils;
import book.CurrentBookHolder;
import db.DaoSessionHolder;
import statmodel.StatSummary;

/**
 * The stored bills: a month of the current book, the bills waiting for sync, what the server
 * answers, and the category statistics of a time range.
 */
public class BillManager extends BaseDao<Bill, BillDao> {

    @Override
    public BillDao getDao() {
        return DaoSessionHolder.getDaoSession().getBillDao();
    }

    /**
     * The month's bills of the current book (and of uid in the default book), deleted ones left
     * out, newest first.
     */
    public List<Bill> getBillListOfMonth(int year, int month, String uid, boolean withCategory) {
        // Clearing the identity cache makes the query build Bill objects from the database rather
        // than hand back earlier in-memory instances.
        getDao().detachAll();
        QueryBuilder<Bill> qb = monthQuery(year, month, uid);
        // Locally deleted bills stay stored with STATUS_DELETE until the server confirms, so they
        // are filtered out here.
        qb.where(BillDao.Properties.Status.notEq(Bill.STATUS_DELETE));
        // Billid breaks ties between bills in the same second.
        List<Bill> bills = qb.orderDesc(BillDao.Properties.TimeInSec, BillDao.Properties.Billid).list();
        if (withCategory) {
            attachCategories(bills);
        }
        return bills;
    }

    private QueryBuilder<Bill> monthQuery(int year, int month, String uid) {
        long book = CurrentBookHolder.getInstance().getCurrentBookId();
        DateFilter filter = new DateFilter();
        filter.setMonthFilter(year, month);
        // The time range is half-open (ge start, lt end), so a bill at exactly the next month's
        // start belongs to the next month.
        QueryBuilder<Bill> qb = getDao().queryBuilder().where(BillDao.Properties.BookId.eq(book),
                BillDao.Properties.TimeInSec.ge(filter.getStartInSecond()),
                BillDao.Properties.TimeInSec.lt(filter.getEndInSecond()));
        // Only the default book is narrowed to one user. Other books return the bills of every
        // user.
        if (book == Book.DEFAULT_BOOK_ID) {
            qb.where(BillDao.Properties.Userid.eq(uid));
        }
        return qb;
    }

    private void attachCategories(List<Bill> bills) {
        // Lookups are memoised per category id, misses included as null, so each id hits the
        // repository once. For example, 30 bills in 4 categories make 4 lookups.
        CategoryRepository repository = new CategoryRepository();
        Map<Long, Category> cache = new HashMap<>();
        for (Bill bill : bills) {
            long id = bill.getCategoryId();
            if (!cache.containsKey(id)) {
                cache.put(id, repository.findById(id));
            }
            Category category = cache.get(id);
            if (category != null) {
                bill.setCategory(category);
            }
        }
    }

    /**
     * The user's bills that are deleted or changed locally and not yet on the server, oldest
     * change first.
     */
    public List<Bill> getNeedSyncList(String uid, int limit) {
        // Returns both locally deleted and changed-but-unsynced rows of the user. Rows come oldest
        // update first, capped at limit.
        return getDao().queryBuilder().where(BillDao.Properties.Userid.eq(uid),
                BillDao.Properties.Status.in(Bill.STATUS_DELETE, Bill.STATUS_NOT_SYNC))
                .orderAsc(BillDao.Properties.UpdateTimeInSec).limit(limit).list();
    }

    /**
     * Marks the bills the server took as synced and removes the ones it deleted.
     */
    public void saveSyncedResult(BillSyncResult result) {
        if (result == null) {
            return;
        }
        BillDao dao = getDao();
        // Status updates and deletes share one transaction, so a failure applies neither.
        dao.getSession().runInTx(() -> {
            List<Long> ids = new ArrayList<>();
            addAll(ids, result.new_ids);
            addAll(ids, result.update_ids);
            if (!ids.isEmpty()) {
                // Only rows still STATUS_NOT_SYNC become STATUS_OK. A row deleted locally in the
                // meantime keeps STATUS_DELETE and is sent again.
                List<Bill> synced = dao.queryBuilder().where(BillDao.Properties.Billid.in(ids),
                        BillDao.Properties.Status.eq(Bill.STATUS_NOT_SYNC)).list();
                for (Bill bill : synced) {
                    bill.setStatus(Bill.STATUS_OK);
                }
                dao.updateInTx(synced);
            }
            List<Long> deleted = new ArrayList<>();
            addAll(deleted, result.del_ids);
            if (!deleted.isEmpty()) {
                // A query delete bypasses the identity cache, which is why detachAll follows,
                // dropping cached copies of removed rows.
                dao.queryBuilder().where(BillDao.Properties.Billid.in(deleted)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            dao.detachAll();
        });
    }

    /**
     * A null id array from the server counts as empty.
     */
    private static void addAll(List<Long> target, long[] ids) {
        if (ids != null) {
            for (long id : ids) {
                target.add(id);
            }
        }
    }

    /**
     * Replaces the month's synced bills with the server's; bills waiting for sync stay. The
     * categories sent with the bills are stored too, by id.
     */
    public void saveMonthBillList(List<Bill> bills, int year, int month, String uid) {
        if (bills == null) {
            return;
        }
        BillDao dao = getDao();
        dao.getSession().runInTx(() -> {
            // Deletes only the month's STATUS_OK rows, so unsynced and locally deleted rows
            // survive. insertOrReplaceInTx then overwrites stored rows with the same primary key.
            monthQuery(year, month, uid).where(BillDao.Properties.Status.eq(Bill.STATUS_OK))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            dao.insertOrReplaceInTx(bills);
            dao.detachAll();
            // Categories sent with the bills are stored so later attachCategories lookups find
            // them.
            List<Category> categories = new ArrayList<>();
            for (Bill bill : bills) {
                if (bill.getCategory() != null) {
                    categories.add(bill.getCategory());
                }
            }
            new CategoryRepository().getDao().insertOrReplaceInTx(categories);
        });
    }

    /**
     * Updates the stored row of the same bill id, keeping the fields a parcelled bill lacks, or
     * inserts the bill.
     */
    public boolean saveOrUpdateBill(Bill bill) {
        try {
            // unique() throws when more than one row has this bill id, and the catch then returns
            // false.
            Bill old = getDao().queryBuilder().where(BillDao.Properties.Billid.eq(bill.getBillid())).unique();
            if (old != null) {
                // Copying the stored _id makes update target the old row. The next fields are
                // carried over from that row.
                bill.set_id(old.get_id());
                bill.setPaytype(old.getPaytype());
                bill.setUsername(old.getUsername());
                bill.setFromact(old.getFromact());
                bill.setTargetact(old.getTargetact());
                bill.setBookName(old.getBookName());
                // Only the update path stamps the current time; an insert keeps the bill's own
                // update time.
                bill.setUpdateTimeInSec(DateUtils.currentTimeSeconds());
                getDao().update(bill);
            } else {
                getDao().insert(bill);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sums the bills that pass the date and book filters by kind and by category, with
     * sub-categories under their parents.
     */
    public StatSummary stat(Context context, List<? extends BaseFilter<?>> filters) {
        // Starts from all non-deleted bills, so with no filters every book and user counts.
        QueryBuilder<Bill> qb = getDao().queryBuilder().where(BillDao.Properties.Status.notEq(Bill.STATUS_DELETE));
        for (BaseFilter<?> filter : filters) {
            // An all-time date filter adds no time bounds.
            if (filter instanceof DateFilter && !((DateFilter) filter).isAllTime()) {
                DateFilter dateFilter = (DateFilter) filter;
                qb.where(BillDao.Properties.TimeInSec.ge(dateFilter.getStartInSecond()),
                        BillDao.Properties.TimeInSec.lt(dateFilter.getEndInSecond()));
            } else if (filter instanceof BookFilter) {
                List<Long> bookIds = ((BookFilter) filter).getBookIds();
                qb.where(BillDao.Properties.BookId.in(bookIds));
                // The user condition applies to the whole query, so bills in any other selected
                // books are limited to the logged-in user too.
                if (bookIds.contains(Book.DEFAULT_BOOK_ID)) {
                    qb.where(BillDao.Properties.Userid.eq(AccountManager.getInstance().getLoginUserID()));
                }
            }
        }
        List<Bill> bills = qb.orderDesc(BillDao.Properties.TimeInSec).list();
        attachCategories(bills);
        UngroupedBillList list = new UngroupedBillList();
        list.setBillList(bills);
        StatSummary summary = new StatSummary();
        summary.statSet = list.getStat();

        // Copied so parents loaded from the repository can be added. The loop walks a snapshot of
        // the values, so those puts do not disturb it.
        Map<Long, CategoryStat> stats = new HashMap<>(list.getCategoryStats());
        List<CategoryStat> topLevel = new ArrayList<>();
        CategoryRepository repository = new CategoryRepository();
        for (CategoryStat stat : new ArrayList<>(stats.values())) {
            if (!stat.category.isSubCategory()) {
                topLevel.add(stat);
                continue;
            }
            // A parent with no bills of its own is loaded and given an empty stat, created once.
            // For example, if only sub-categories A1 and A2 have bills, A1 creates A's stat and A2
            // finds it in stats.
            CategoryStat parent = stats.get(stat.category.getParentId());
            if (parent == null) {
                Category parentCategory = repository.findById(stat.category.getParentId());
                // A sub-category whose parent cannot be found stays top-level.
                if (parentCategory == null) {
                    topLevel.add(stat);
                    continue;
                }
                parent = new CategoryStat();
                parent.category = parentCategory;
                stats.put(parentCategory.getId(), parent);
                topLevel.add(parent);
            }
            if (parent.subList == null) {
                parent.subList = new ArrayList<>();
            }
            parent.subList.add(stat);
        }
        summary.spendCategoryStatistics = new ArrayList<>();
        summary.incomeCategoryStatistics = new ArrayList<>();
        // A top-level category that is neither income nor spend lands in neither list.
        for (CategoryStat stat : topLevel) {
            if (stat.category.isIncome()) {
                summary.incomeCategoryStatistics.add(stat);
            } else if (stat.category.isSpend()) {
                summary.spendCategoryStatistics.add(stat);
            }
        }
        summary.setBillList(bills);
        return summary;
    }
}
