/*
 * Holds a sort type and direction under the key "sort". Its value is "type,1" for ascending and
 * "type,0" for descending. parse reads that same form back, and parceling stores the type as an
 * int and the direction as a byte.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import kotlin.text.StringsKt;

public final class SortFilter extends BaseFilter<String> {
    public static final Creator CREATOR = new Creator();

    public int type;
    public boolean ascSort; // 是否升序排列

    public SortFilter(int type, boolean ascSort) {
        this.type = type;
        this.ascSort = ascSort;
    }

    // region Getter & Setter
    public final int getType() {
        return type;
    }
    public final void setType(int type) {
        this.type = type;
    }
    public final boolean isAscSort() {
        return ascSort;
    }
    public final void setAscSort(boolean ascSort) {
        this.ascSort = ascSort;
    }
    public final boolean getAscSort() {
        return ascSort;
    }
    // endregion

    public String getKey() {
        return "sort";
    }
    public String getValue() {
        // Type 2 ascending gives "2,1".
        return this.type + "," + (this.ascSort ? 1 : 0);
    }

    /**
     * Empty or null input leaves both fields unchanged. Input with fewer than two comma-separated
     * parts throws IndexOutOfBoundsException, and parts that are not numbers throw
     * NumberFormatException.
     */
    public final void parse(String value) {
        if (!TextUtils.isEmpty(value)) {
            List<String> parts = StringsKt.split(value, new String[]{","}, false, 0);

            // The direction part is parsed first, so if it is not a number the exception is thrown
            // before type changes; any value other than 1 means descending.
            int sort = Integer.parseInt(parts.get(1));
            this.type = Integer.parseInt(parts.get(0));
            this.ascSort = sort == 1;
        }
    }

    // region Creator & Parcelable
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.type);
        // Stores the boolean as one byte, read back as true when it is nonzero.
        parcel.writeByte(this.ascSort ? (byte) 1 : (byte) 0);
    }

    public SortFilter(Parcel parcel) {
        // Reads the int before the byte, the same order writeToParcel writes them.
        this(parcel.readInt(), parcel.readByte() != 0);
    }

    public static final class Creator implements Parcelable.Creator<SortFilter> {
        public Creator(){}

        public SortFilter createFromParcel(Parcel parcel) {
            return new SortFilter(parcel);
        }
        public SortFilter[] newArray(int i) {
            return new SortFilter[i];
        }
    }
    // endregion
}
