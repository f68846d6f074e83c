/*
 * Holds the categories a query is limited to. Its value is their ids joined by commas under the
 * key "category". The list is parceled as a typed list and rebuilt through Category.CREATOR.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcel;

import com.mivelia.qianji.watchand.data.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilter extends BaseFilter<String> {
    /**
     * Null until add is first called, unless the filter was read from a parcel.
     */
    public List<Category> categories;

    /**
     * Replaces the current selection rather than appending to it; the list is created on first
     * use.
     */
    public void add(List<Category> categories) {
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        this.categories.clear();
        this.categories.addAll(categories);
    }

    public void remove(Category category) {
        if (this.categories != null) {
            // Removes by Category's equals; when no list exists yet it does nothing.
            this.categories.remove(category);
        }
    }

    @Override
    public String getKey() {
        return "category";
    }

    @Override
    public String getValue() {
        // Returns null, not an empty string, when there is nothing selected.
        if (this.categories == null || this.categories.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int count = this.categories.size();
        int i = 0;
        for (Category category : this.categories) {
            sb.append(category.getId());
            // Puts a comma between ids but not after the last, so ids 4 and 9 give "4,9".
            if (i != count - 1) {
                sb.append(",");
            }
            i++;
        }
        return sb.toString();
    }

    public CategoryFilter() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }

    public CategoryFilter(Parcel in) {
        // Rebuilds the list written by writeTypedList, in the same order.
        this.categories = in.createTypedArrayList(Category.CREATOR);
    }

    public static final Creator<CategoryFilter> CREATOR = new Creator<CategoryFilter>() {
        @Override
        public CategoryFilter createFromParcel(Parcel source) {
            return new CategoryFilter(source);
        }

        @Override
        public CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    };
}
