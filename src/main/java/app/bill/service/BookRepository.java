/*
 * Reads and writes book rows in the user_book table. A user can reach a book either as its owner
 * (Userid) or as a member (MemberId), and every lookup and delete checks both columns. Deletes are
 * raw SQL run on the DAO's database, with the user id bound to the placeholders. Saving a user's
 * books is done as a delete followed by a batch insert-or-replace. Single inserts first delete
 * that book for its owner and then insert it plainly.
 */
package app.bill.service;

import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.data.model.BookDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import db.DaoSessionHolder;
import app.util.Logger;

public class BookRepository extends BaseDao<Book, BookDao> {

    /**
     * Removes every row with this book id that the user owns or is a member of. bookId is joined
     * into the SQL as a number, and userId fills both placeholders. Any exception is printed and
     * the method returns false, as it also does when the DAO is null.
     */
    public boolean deleteById(long bookId, String userId) {
        BookDao bookDao = getDao();
        if (bookDao != null) {
            try {
                String sql = "DELETE FROM user_book WHERE " + BookDao.Properties.BookId.columnName + "=" + bookId +
                        " AND (" + BookDao.Properties.Userid.columnName + "=? OR " + BookDao.Properties.MemberId.columnName + "=?);";
                if (Logger.instance.isEnabled()) {
                    Logger.instance.logDebug(TAG, "deleteByID " + sql);
                }
                bookDao.getDatabase().execSQL(sql, new Object[]{userId, userId});
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the first row whose BookId matches and where userId is the owner or a member.
     * Returns null when nothing matches or the DAO is null.
     */
    public Book findById(String userId, long bookId) {
        BookDao bookDao = getDao();
        if (bookDao != null) {
            QueryBuilder<Book> queryBuilder = bookDao.queryBuilder();
            List<Book> list = queryBuilder.where(
                    BookDao.Properties.BookId.eq(bookId),
                    queryBuilder.or(
                            BookDao.Properties.Userid.eq(userId),
                            BookDao.Properties.MemberId.eq(userId)
                    )
            ).list();
            if (Logger.instance.isEnabled()) {
                Logger.instance.logDebug(TAG, "查询账本 " + userId + "  bookid=" + bookId + "  " + list.size());
            }
            if (list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * Works like findById, but matches on Name, so when several books share a name the first row
     * the query returns is chosen.
     */
    public Book findByName(String userId, String bookName) {
        BookDao bookDao = getDao();
        if (bookDao != null) {
            QueryBuilder<Book> queryBuilder = bookDao.queryBuilder();
            List<Book> list = queryBuilder.where(
                    BookDao.Properties.Name.eq(bookName),
                    queryBuilder.or(
                            BookDao.Properties.Userid.eq(userId),
                            BookDao.Properties.MemberId.eq(userId)
                    )
            ).list();
            if (Logger.instance.isEnabled()) {
                Logger.instance.logDebug(TAG, "查询账本 " + userId + "  name=" + bookName + "  " + list.size());
            }
            if (list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    @Override
    public BookDao getDao() {
        return DaoSessionHolder.getDaoSession().getBookDao();
    }

    /**
     * Replaces the base method: it first deletes rows for this book id, scoped by the book's own
     * Userid, then does a plain insert. It returns true only for a row id greater than zero, where
     * the base method accepts zero.
     */
    public boolean insertOrReplace(Book book) {
        BookDao bookDao = getDao();
        if (bookDao == null) {
            return false;
        }
        deleteById(book.getBookId(), book.getUserid());
        return bookDao.insert(book) > 0;
    }

    /**
     * visible -1 skips the visibility filter. findOwn limits the result to books the user owns,
     * and otherwise member books are included. A null userId is turned into an empty string before
     * it is compared.
     */
    public List<Book> listAll(String userId, boolean findOwn, int visible) {
        QueryBuilder<Book> queryBuilder = getDao().queryBuilder();
        if (userId == null) {
            userId = "";
        }
        if (visible != -1) {
            queryBuilder.where(BookDao.Properties.Visible.eq(visible));
        }
        if (findOwn) {
            queryBuilder.where(BookDao.Properties.Userid.eq(userId));
        } else {
            queryBuilder.where(queryBuilder.or(BookDao.Properties.Userid.eq(userId)
                    , BookDao.Properties.MemberId.eq(userId)));
        }
        // Higher visible values come first, then ascending sort, then oldest creation time.
        queryBuilder.orderDesc(BookDao.Properties.Visible)  //visible 降序
                .orderAsc(BookDao.Properties.Sort)//sort 升序
                .orderAsc(BookDao.Properties.CreatetimeInSec);
        return queryBuilder.list();
    }

    /**
     * 保存全部，先清空再插入
     */
    public boolean saveAll(String userId, List<Book> list, int visible) {
        //执行sql
        try {
            BookDao bookDao = getDao();
            String sql;
            // visible -1 deletes all of the user's books. Otherwise only rows with visible 1 are
            // deleted when visible is 1, and rows with visible 0 for any other value; for example
            // visible 5 deletes rows with visible 0.
            if (visible == -1) {
                //不区分可见性 全部删除
                sql = "DELETE FROM user_book WHERE (" + BookDao.Properties.Userid.columnName +
                        "=? OR " + BookDao.Properties.MemberId.columnName + "=?);";
            } else {
                //删除visible==xx的账本
                sql = "DELETE FROM user_book WHERE (" + BookDao.Properties.Userid.columnName +
                        "=? OR " + BookDao.Properties.MemberId.columnName + "=?) AND " +
                        BookDao.Properties.Visible.columnName + "=" + (visible == 1 ? 1 : 0);
            }
            if (Logger.instance.isEnabled()) {
                Logger.instance.logDebug(TAG, "清空账本SQL: " + sql);
            }
            bookDao.getDatabase().execSQL(sql, new Object[]{userId, userId});
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
        // The delete has already run, so a null or empty list leaves the user's books removed and
        // returns false. Otherwise the rows are inserted or replaced in one transaction.
        return saveList(list, false);
    }
}
