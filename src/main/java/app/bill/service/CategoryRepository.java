/*
 * Queries and saves categories, scoped by book and type. Book id -1 marks a set of categories
 * scoped by user, so queries for it also filter on UserId, while any other book id filters on
 * BookId alone; an empty user id falls back to a fixed id. Listing calls detachAll first and can
 * pass the rows to CategoryAssembler, which nests sub-categories under their parents. Saving
 * deletes the scoped rows and then writes parents together with their sub lists. A row with
 * Editable 0 serves as the default category of a scope.
 */
package app.bill.service;

import android.text.TextUtils;

import com.mivelia.qianji.watchand.data.model.Category;
import com.mivelia.qianji.watchand.data.model.CategoryDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.CollectionUtils;
import db.DaoSessionHolder;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class CategoryRepository extends BaseDao<Category, CategoryDao> {
    public long count() {
        return this.dao.queryBuilder().count();
    }

    public Category findById(long categoryId) {
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        return queryBuilder.where(CategoryDao.Properties.Id.eq(categoryId)).unique();
    }

    /**
     * Looks for a category by exact name within the book scope and type. When the name is empty or
     * nothing matches and fallbackToDefault is set, it returns the first non-editable category of
     * that scope; otherwise it returns null.
     */
    public Category findByName(String userId, long bookId, int type, String name, boolean fallbackToDefault) {
        if (this.dao == null) {
            return null;
        }
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        // For book -1 both UserId and BookId must match, and for any other book only BookId.
        WhereCondition bookCond =
                bookId == -1
                        ? queryBuilder.and(
                        CategoryDao.Properties.UserId.eq(userId),
                        CategoryDao.Properties.BookId.eq(bookId))
                        : CategoryDao.Properties.BookId.eq(Long.valueOf(bookId));

        WhereCondition cond
                = queryBuilder.and(
                bookCond,
                CategoryDao.Properties.Type.eq(type)
        );
        Category category = null;
        if (!TextUtils.isEmpty(name)) {
            List<Category> list = queryBuilder.where(
                    queryBuilder.and(
                            cond,
                            CategoryDao.Properties.Name.eq(name)
                    )
            ).limit(1).list();
            if (CollectionUtils.isNotEmpty(list)) {
                category = list.get(0);
            }
        }
        // A match found by name is returned as is. Without the fallback flag, a miss returns null.
        if (category != null || !fallbackToDefault) {
            return category;
        }
        List<Category> defaults = this.dao.queryBuilder().where(
                queryBuilder.and(
                        cond,
                        CategoryDao.Properties.Editable.eq(0)
                )
        ).limit(1).list();
        return CollectionUtils.isNotEmpty(defaults) ? defaults.get(0) : category;
    }

    /**
     * Uses unique(), so it expects at most one non-editable category per book and type.
     */
    public Category findDefaultCategory(long bookId, int type) {
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        return queryBuilder.where(
                CategoryDao.Properties.BookId.eq(bookId),
                CategoryDao.Properties.Editable.eq(0),
                CategoryDao.Properties.Type.eq(type)
        ).unique();
    }

    @Override
    public CategoryDao getDao() {
        return DaoSessionHolder.getDaoSession().getCategoryDao();
    }

    /**
     * categoryType -1 means any type. With onlyParent only Level 1 rows are returned, and in that
     * case the list is never assembled.
     */
    public List<Category> getByType(String userId, long bookId, int categoryType, boolean onlyParent, boolean assemble) {
        if (TextUtils.isEmpty(userId)) {
            userId = "u10001";
        }
        // Clearing the identity scope makes the query build new entity objects, so cached
        // instances, including any sub lists attached to them earlier, are not reused.
        this.dao.detachAll();
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        if (categoryType != -1) {
            queryBuilder.where(CategoryDao.Properties.Type.eq(categoryType));
        }
        if (bookId == -1) {
            queryBuilder.where(
                    CategoryDao.Properties.BookId.eq(bookId),
                    CategoryDao.Properties.UserId.eq(userId)
            );
        } else {
            queryBuilder.where(CategoryDao.Properties.BookId.eq(bookId));
        }
        if (onlyParent) {
            queryBuilder.where(CategoryDao.Properties.Level.eq(1));
        }
        // Ascending Level puts lower levels first, which the assembler needs, because it only
        // attaches a sub-category to a parent it has already seen.
        queryBuilder.orderAsc(CategoryDao.Properties.Level, CategoryDao.Properties.Sort, CategoryDao.Properties.Id);
        List<Category> list = queryBuilder.list();
        return (onlyParent || !assemble) ? list : CategoryAssembler.INSTANCE.assembleCategories(list);
    }


    /**
     * Returns the Level 2 rows whose ParentId matches, in the same book and user scope as
     * getByType, with no ordering applied.
     */
    public List<Category> getSubListByParentId(String userId, long bookId, long parentId) {
        String ownerId = TextUtils.isEmpty(userId) ? "u10001" : userId;
        this.dao.detachAll();
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        queryBuilder.where(
                CategoryDao.Properties.ParentId.eq(parentId),
                CategoryDao.Properties.Level.eq(2)
        );
        if (bookId == -1) {
            queryBuilder.where(
                    CategoryDao.Properties.BookId.eq(bookId),
                    CategoryDao.Properties.UserId.eq(ownerId)
            );
        } else {
            queryBuilder.where(CategoryDao.Properties.BookId.eq(bookId));
        }
        return queryBuilder.list();
    }

    /**
     * Replaces the categories of a scope. It deletes rows that match the book scope and, unless
     * categoryType is -1, the type, then inserts or replaces the flattened list. Top-level entries
     * that are not parent categories are skipped. It returns false without deleting anything when
     * the DAO is null or the input is empty.
     */
    public boolean saveList(String userId, long bookId, int categoryType, Collection<Category> categories) {
        if (this.dao == null || CollectionUtils.isNullOrEmpty(categories)) {
            return false;
        }
        String s = TextUtils.isEmpty(userId) ? "u10001" : userId;
        QueryBuilder<Category> queryBuilder = this.dao.queryBuilder();
        if (bookId == -1) {
            queryBuilder.where(
                    CategoryDao.Properties.UserId.eq(s),
                    CategoryDao.Properties.BookId.eq(bookId)
            );
        } else {
            queryBuilder.where(CategoryDao.Properties.BookId.eq(bookId));
        }
        if (categoryType != -1) {
            queryBuilder.where(CategoryDao.Properties.Type.eq(categoryType));
        }
        // Rows are removed from the database, but entities already cached in the identity scope
        // stay attached.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        ArrayList arrayList = new ArrayList();
        // Each parent is followed by its sub-categories, so a parent and its children are written
        // together in one transaction.
        for (Category next : categories) {
            if (next.isParentCategory()) {
                arrayList.add(next);
                if (next.hasSubList()) {
                    arrayList.addAll(next.getSubList());
                }
            }
        }
        this.dao.insertOrReplaceInTx(arrayList);
        return true;
    }

    /**
     * Writes changed fields such as sort order for every given category in one transaction. It
     * returns false for a null or empty list.
     */
    public boolean updateOrders(List<Category> updatedCategories) {
        if (CollectionUtils.isNullOrEmpty(updatedCategories)) {
            return false;
        }
        this.dao.updateInTx(updatedCategories);
        return true;
    }

    public void delete(Category category) {
        super.delete(category);
    }
}
