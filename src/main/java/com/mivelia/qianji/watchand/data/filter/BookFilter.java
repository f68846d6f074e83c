/*
 * Holds the set of book ids a query is limited to, kept as boxed Long values in insertion order
 * without duplicates. Its value joins the ids with commas under the key "books", and it is
 * parceled as a plain list.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcel;
import android.text.TextUtils;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BookFilter extends BaseFilter<String> {
    /**
     * Raw list of boxed Long ids; it is replaced by a new list when the filter is read back from a
     * parcel.
     */
    public List bookIds = new ArrayList<>();

    /**
     * Null or empty input gives an empty filter, and repeated ids are kept once, so valueOf(3, 3,
     * 7) holds [3, 7].
     */
    public static BookFilter valueOf(long... bookIds) {
        BookFilter filter = new BookFilter();
        if (bookIds != null) {
            for (long id : bookIds) {
                filter.add(id);
            }
        }
        return filter;
    }

    public List<Long> getBookIds() {
        return this.bookIds;
    }

    public void set(long bookId) {
        this.bookIds.clear();
        this.bookIds.add(bookId);
    }

    /**
     * Keeps ids unique; the long is boxed to Long, so contains compares by value.
     */
    public void add(long bookId) {
        if (this.bookIds.contains(bookId)) {
            return;
        }
        this.bookIds.add(bookId);
    }

    public void remove(long bookId) {
        // With no remove(long) overload, the long is boxed and remove(Object) runs, so the id is
        // removed by value and not treated as an index.
        this.bookIds.remove(bookId);
    }

    public int count() {
        return this.bookIds.size();
    }

    public boolean contains(long bookId) {
        return this.bookIds.contains(bookId);
    }

    @Override
    public String getKey() {
        return "books";
    }

    @Override
    public String getValue() {
        // Ids 3 and 7 give "3,7"; an empty list gives "".
        return TextUtils.join(",", this.bookIds);
    }

    public long getFirst() {
        // Returns -1 when there are no ids.
        return CollectionUtils.isNullOrEmpty(this.bookIds) ? -1 : (long) this.bookIds.get(0);
    }

    public boolean isEmpty() {
        return CollectionUtils.isNullOrEmpty(this.bookIds);
    }

    public BookFilter() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.bookIds);
    }

    public BookFilter(Parcel in) {
        // Reads back the list written by writeToParcel, loading its elements with the Long class
        // loader.
        this.bookIds = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<BookFilter> CREATOR = new Creator<BookFilter>() {
        @Override
        public BookFilter createFromParcel(Parcel source) {
            return new BookFilter(source);
        }

        @Override
        public BookFilter[] newArray(int size) {
            return new BookFilter[size];
        }
    };
}
