/*
 * Models a spending or income category. It is either a top-level parent holding a list of
 * children, or a second-level child that points to its parent through parentId. Gson fills it
 * through the @SerializedName keys, nested children under sublist included, while a Parcel round
 * trip carries only the flat fields. Children are added and removed by id equality, and
 * sortSubList orders them with SortComparator by sort value and then by id.
 */
package com.mivelia.qianji.watchand.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import app.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 分类
 */
public class Category implements Parcelable {

    /**
     * parentId value for a category with no parent; isParentCategory and isSubCategory test
     * against it.
     */
    public static final int NON_PARENT_ID = -1;

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;

    @IntDef({LEVEL_1, LEVEL_2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {

    }

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    /**
     * 分类类型，0表示支出(默认)，1表示收入
     */
    @SerializedName("type")
    private int type;
    /**
     * New categories sort at 50 unless set otherwise; SortComparator puts lower values first.
     */
    @SerializedName("sort")
    private int sort = 50;
    @SerializedName("icon")
    private String icon;
    /**
     * 是否可编辑，0表示不可以
     */
    @SerializedName("editable")
    private int editable = 1;
    /**
     * 所属账本id
     */
    @SerializedName("bookid")
    private long bookId = Book.DEFAULT_BOOK_ID;
    /**
     * 所属用户id
     */
    @SerializedName("userid")
    private String userId = null;
    /**
     * 父级id，非父级为-1
     */
    @SerializedName("parentid")
    private long parentId = NON_PARENT_ID;
    /**
     * 分类层级，1或者2
     */
    @SerializedName("level")
    private int level = LEVEL_1;

    /**
     * Stays null until a child is added or Gson supplies one; subListCount and hasSubList treat
     * null as empty.
     */
    @SerializedName("sublist")
    private List<Category> subList;

    /**
     * First character of name, cached lazily by getIconText; it is neither serialized nor
     * parceled.
     */
    private String iconText;

    public Category(long categoryId) {
        this.id = categoryId;
    }

    /**
     * Reads in the same order writeToParcel writes. editable, subList and iconText are not in the
     * parcel, so they come back as 1, null and null.
     */
    public Category(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        sort = in.readInt();
        icon = in.readString();
        bookId = in.readLong();
        userId = in.readString();
        parentId = in.readLong();
        level = in.readInt();
    }

    /**
     * 添加子分类
     */
    public boolean addSubCategory(Category category, boolean sortNow) {
        // A null child, or one whose id is already in the list, is rejected with false. The list
        // is created on the first add. With sortNow true the list is re-sorted after each insert;
        // otherwise sortSubList must be called later.
        if (category == null) {
            return false;
        }
        if (subList == null) {
            subList = new ArrayList<>();
        } else {
            if (subList.contains(category)) {
                return false;
            }
        }
        subList.add(category);
        if (sortNow) {
            sortSubList();
        }
        return true;
    }

    /**
     * Copies only icon, name, sort, level and parentId, and only from a category with the same id;
     * others are ignored. type, editable, bookId, userId and subList stay unchanged.
     */
    public void copyFrom(Category category) {
        if (this.id != category.id) {
            return;
        }
        this.icon = category.icon;
        this.name = category.name;
        this.sort = category.sort;
        this.level = category.level;
        this.parentId = category.parentId;
    }

    /**
     * Equality is by id alone, so list lookups such as contains and indexOf match any category
     * with the same id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        return ((Category) obj).id == this.id;
    }

    public long getBookId() {
        return bookId;
    }

    public int getEditable() {
        return editable;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Takes the first character of name once, so a name beginning with "Food" gives "F", and
     * reuses it on later calls. While name is null or empty it returns null.
     */
    public String getIconText() {
        if (TextUtils.isEmpty(iconText)) {
            if (!TextUtils.isEmpty(name) && name.length() > 0) {
                iconText = name.substring(0, 1);
            }
        }
        return iconText;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public int getSort() {
        return sort;
    }

    public List<Category> getSubList() {
        return subList;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasSubList() {
        return subListCount() > 0;
    }

    public boolean isEditable() {
        return editable == 1;
    }

    /**
     * 收入
     */
    public boolean isIncome() {
        return type == 1;
    }

    /**
     * 父分类
     */
    public boolean isParentCategory() {
        // The parent and child checks each need level and parentId to agree, so a category whose
        // level and parentId disagree is neither.
        return this.level == LEVEL_1 && this.parentId == NON_PARENT_ID;
    }

    /**
     * 支出
     */
    public boolean isSpend() {
        return type == 0;
    }

    /**
     * 子分类
     */
    public boolean isSubCategory() {
        return this.level == LEVEL_2 && this.parentId != NON_PARENT_ID;
    }

    /**
     * Returns the index the matching child had before removal, or -1 when the list is null, empty
     * or holds no child with that id.
     */
    public int removeSubCategory(Category category) {
        if (CollectionUtils.isNotEmpty(subList)) {
            int idx = subList.indexOf(category);
            if (idx >= 0) {
                subList.remove(idx);
                return idx;
            }
        }
        return -1;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void sortSubList() {
        if (subList != null) {
            Collections.sort(subList, new SortComparator());
        }
    }

    public int subListCount() {
        return subList != null ? subList.size() : 0;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.sort);
        dest.writeString(this.icon);
        dest.writeLong(this.bookId);
        dest.writeString(this.userId);
        dest.writeLong(this.parentId);
        dest.writeInt(this.level);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category() {

    }

    public static long idOf(Category category) {
        return category.id;
    }

    public static int sortOf(Category category) {
        return category.sort;
    }

    public Category(long id, String name, int type, int sort, String icon, int editable, long bookId, String userId, long parentId, int level) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.sort = sort;
        this.icon = icon;
        this.editable = editable;
        this.bookId = bookId;
        this.userId = userId;
        this.parentId = parentId;
        this.level = level;
    }

    /**
     * Orders ascending by sort, and by id when sorts tie. For example, sort 10 comes before sort
     * 50, and two categories at sort 50 with ids 7 and 3 come out as 3 then 7.
     */
    public static class SortComparator implements Comparator<Category> {

        @Override
        public int compare(Category o1, Category o2) {
            if (Category.sortOf(o1) == Category.sortOf(o2)) {
                return Long.compare(Category.idOf(o1), Category.idOf(o2));
            }
            return Long.compare(Category.sortOf(o1), Category.sortOf(o2));
        }
    }
}
