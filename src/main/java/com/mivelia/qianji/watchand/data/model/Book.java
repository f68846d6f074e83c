/*
 * Holds one account book as a model that Gson fills, that can be passed in a Parcel and that
 * BookDao stores. It answers ownership and membership questions by comparing its userid and
 * memberId with the login user ID from AccountManager. Gson fills fields through the
 * @SerializedName keys, and BookDao fills them through the fourteen-argument constructor or the
 * setters. Parcel round trips go through writeToParcel and the Parcel constructor, which must read
 * in the same order. equals and hashCode use bookId, while _id is only the local row key.
 */
package com.mivelia.qianji.watchand.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;
import com.mivelia.qianji.watchand.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import account.AccountManager;

import core.AppContext;

public class Book implements Parcelable {

    /**
     * Marks the local fallback book; new instances start with this bookId, and isDefaultBook tests
     * for it.
     */
    public static final long DEFAULT_BOOK_ID = -1;
    private static final long DEMO_BOOK_ID = 1;

    /**
     * Values stored in visible; only VISIBLE_YES counts in isVisible, and toggleVisible turns
     * every other value, VISIBLE_ALL included, into VISIBLE_YES.
     */
    public static final int VISIBLE_ALL = -1;
    public static final int VISIBLE_NOT = 0;
    public static final int VISIBLE_YES = 1;

    private static final int TYPE_DEFAULT = -1;
    /**
     * Source-only annotation that limits an int to the three VISIBLE_ constants.
     */
    @IntDef({VISIBLE_ALL, VISIBLE_NOT, VISIBLE_YES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BookType {

    }

    /**
     * 客户端统计数据库时作为ID
     */
    private Long _id;

    /**
     * 账本ID
     */
    @SerializedName("bookid")
    private Long bookId = DEFAULT_BOOK_ID;

    /**
     * 账本所在的用户ID
     */
    @SerializedName("userid")
    private String userid;

    /**
     * 账本名字
     */
    @SerializedName("name")
    private String name;

    /**
     * 账本封面
     */
    @SerializedName("cover")
    private String cover;

    /**
     * 创建时间
     */
    @SerializedName("createtime")
    private long createtimeInSec;

    /**
     * Last update time in seconds, read from the "updatetime" key; BookDao stores it, but a Parcel
     * does not carry it.
     */
    @SerializedName("updatetime")
    private long updateTimeInSec;

    /**
     * 类型
     */
    @SerializedName("type")
    private int type = TYPE_DEFAULT;

    /**
     * 是否可见，0表示不可见
     */
    @SerializedName("visible")
    private int visible = VISIBLE_YES;

    /**
     * 排序号
     */
    @SerializedName("sort")
    private int sort = 0;

    /**
     * 成员人数
     */
    @SerializedName("membercount")
    private int memberCount = 1;

    /**
     * 成员编号
     */
    @SerializedName("memberid")
    private String memberId;

    /**
     * 成员类型名称
     */
    @SerializedName("typename")
    private String typename;

    /**
     * 会员过期，0正常，1过期了
     */
    @SerializedName("expired")
    private int expired = 0;

    public Book() {

    }

    public Book(Long bookId) {
        this.bookId = bookId;
    }

    /**
     * Builds the fallback book with bookId -1 and type -1. A null context is replaced by
     * AppContext.get() so the localized default name can still be loaded. The owner is whoever is
     * logged in at call time.
     */
    public static Book defaultBook(Context context) {
        Book book = new Book();
        book.setBookId(DEFAULT_BOOK_ID);
        if (context == null) {
            context = AppContext.get();
        }
        book.setName(context.getString(R.string.default_book_name));
        book.setType(TYPE_DEFAULT);
        book.setUserid(AccountManager.getInstance().getLoginUserID());
        return book;
    }

    /**
     * Used by BookDao.readEntity; the argument order matches columns 0 to 13 of the user_book
     * table.
     */
    public Book(Long _id, Long bookId, String userid, String name, String cover, long createtimeInSec, long updateTimeInSec, int type, int visible, int sort, int memberCount, String memberId, String typename, int expired) {
        this._id = _id;
        this.bookId = bookId;
        this.userid = userid;
        this.name = name;
        this.cover = cover;
        this.createtimeInSec = createtimeInSec;
        this.updateTimeInSec = updateTimeInSec;
        this.type = type;
        this.visible = visible;
        this.sort = sort;
        this.memberCount = memberCount;
        this.memberId = memberId;
        this.typename = typename;
        this.expired = expired;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; _id and updateTimeInSec are not
     * in the parcel, so they keep null and 0.
     */
    public Book(Parcel in) {
        bookId = in.readLong();
        userid = in.readString();
        name = in.readString();
        cover = in.readString();
        createtimeInSec = in.readLong();
        type = in.readInt();
        visible = in.readInt();
        sort = in.readInt();
        memberCount = in.readInt();
        memberId = in.readString();
        typename = in.readString();
        expired = in.readInt();
    }

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    /**
     * Two books are equal only when bookId is non-null and the same. Books with a null bookId
     * equal only themselves, which matches hashCode falling back to the identity hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Book) {
            if (bookId != null && bookId.equals(((Book) obj).bookId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bookId != null ? bookId.hashCode() : super.hashCode();
    }

    public Long getBookId() {
        return bookId;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatetimeInSec() {
        return createtimeInSec;
    }

    public int getExpired() {
        return expired;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getTypename() {
        return typename;
    }

    public long getUpdateTimeInSec() {
        return updateTimeInSec;
    }

    public String getUserid() {
        return userid;
    }

    public int getVisible() {
        return visible;
    }

    public Long get_id() {
        return _id;
    }

    /**
     * Both this check and isDemo compare the unboxed bookId by value, against -1 and 1
     * respectively.
     */
    public boolean isDefaultBook() {
        return bookId == DEFAULT_BOOK_ID;
    }

    public boolean isDemo() {
        return bookId == DEMO_BOOK_ID;
    }

    /**
     * True only when the server flag is 1 and the current user is a member rather than the owner.
     */
    public boolean isExpiredAsMember() {
        return expired == 1 && isMember();
    }

    /**
     * Uses the account-wide VIP state rather than the expired field; the default book never counts
     * as expired.
     */
    public boolean isExpiredAsOwner() {
        return !isDefaultBook() && AccountManager.getInstance().isVipExpired() && isOwner();
    }

    /**
     * Ownership wins: an owner whose ID also equals memberId is not a member.
     */
    public boolean isMember() {
        return !isOwner() && TextUtils.equals(AccountManager.getInstance().getLoginUserID(), memberId);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so with no login ID a book whose userid is null
     * counts as owned.
     */
    public boolean isOwner() {
        final String uid = AccountManager.getInstance().getLoginUserID();
        return TextUtils.equals(uid, userid);
    }

    public boolean isVisible() {
        return visible == VISIBLE_YES;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetimeInSec(long createtimeInSec) {
        this.createtimeInSec = createtimeInSec;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setUpdateTimeInSec(long updateTimeInSec) {
        this.updateTimeInSec = updateTimeInSec;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Maps true to VISIBLE_YES and false to VISIBLE_NOT; VISIBLE_ALL can only be set through the
     * int overload.
     */
    public void setVisible(boolean visible) {
        this.visible = visible ? VISIBLE_YES : VISIBLE_NOT;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "bookId=" + bookId + ";name=" + name + ";cover=" + cover;
    }

    public void toggleVisible() {
        if (this.visible == VISIBLE_YES) {
            this.visible = VISIBLE_NOT;
        } else {
            this.visible = VISIBLE_YES;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor, so changing one means
     * changing the other. bookId is written as a primitive long, so it must be set before
     * parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bookId);
        dest.writeString(this.userid);
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeLong(this.createtimeInSec);
        dest.writeInt(this.type);
        dest.writeInt(this.visible);
        dest.writeInt(this.sort);
        dest.writeInt(this.memberCount);
        dest.writeString(this.memberId);
        dest.writeString(this.typename);
        dest.writeInt(this.expired);
    }
}
