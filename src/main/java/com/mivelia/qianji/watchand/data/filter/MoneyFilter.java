/*
 * Holds a minimum and maximum amount under the key "moneyrange". Its value is the two doubles
 * joined by a comma, so new MoneyFilter(0, 100) gives "0.0,100.0". It is parceled as two doubles,
 * min first. The no-argument constructor starts both at 0.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcel;
import android.os.Parcelable;

public final class MoneyFilter extends BaseFilter<String> {
    /**
     * Parcelable requires this static CREATOR field; its type is the nested Creator class below.
     */
    public static final Creator CREATOR = new Creator();

    public double min;
    public double max;

    // region Getter & Setter
    public final double getMin() {
        return min;
    }

    public final void setMin(double min) {
        this.min = min;
    }

    public final double getMax() {
        return max;
    }

    public final void setMax(double max) {
        this.max = max;
    }
    // endregion

    public MoneyFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }
    public MoneyFilter(){
        this(0, 0);
    }

    public String getKey() {

        return "moneyrange";
    }

    public String getValue() {
        return this.min + "," + this.max;
    }

    // region Creator & Parcelable
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel dest, int i) {
        dest.writeDouble(this.min);
        dest.writeDouble(this.max);
    }
    public MoneyFilter(Parcel parcel) {
        // Java evaluates arguments left to right, so the first double read becomes min and the
        // second becomes max, matching writeToParcel.
        this(parcel.readDouble(), parcel.readDouble());
    }

    public static final class Creator implements Parcelable.Creator<MoneyFilter> {
        public Creator(){}
        public MoneyFilter createFromParcel(Parcel parcel) {
            return new MoneyFilter(parcel);
        }
        public MoneyFilter[] newArray(int i) {
            return new MoneyFilter[i];
        }
    }
    // endregion

}
