/*
 * Holds exactly one kind of date selection: a month (year > 0 and a 1-based month > 0), a whole
 * year (year > 0, month <= 0), or a range with year and month set to -1 and start/end bounds. The
 * flag field marks the all-time case, whose bounds are null. Each setter resets the fields of the
 * other kinds, so the mode checks never overlap. Query code reads second bounds from
 * getStartInSecond/getEndInSecond; getKey/getValue give a string form, and equals compares those
 * value strings.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcel;
import android.text.TextUtils;

import app.util.DateUtils;

import java.util.Calendar;

public class DateFilter extends BaseFilter<String> {
    public static final int FLAG_ALL = 103;
    public static final int FLAG_LATEST_2_YEARS = 102;

    /**
     * -1 in range mode; with a month it is the calendar year.
     */
    public int year;
    /**
     * 1-based (January is 1), unlike Calendar.MONTH; -1 in year and range modes.
     */
    public int month;
    public Calendar start;
    public Calendar end;

    /**
     * -1 表示默认 (月或年的情况)
     * @see #FLAG_LATEST_2_YEARS <br/>
     * @see #FLAG_ALL <br/>
     */
    public int flag = -1;

    /**
     * Start and end stay null, so every reader checks isAllTime before touching the bounds.
     */
    public static DateFilter newAllFilter() {
        DateFilter filter = new DateFilter();
        filter.setTimeRangeFilter(null, null, FLAG_ALL);
        return filter;
    }

    /**
     * Calendar.MONTH is 0-based, so March (2) is stored as month 3.
     */
    public static DateFilter newMonthFilter() {
        java.util.Calendar cal = Calendar.getInstance();
        DateFilter filter = new DateFilter();
        filter.setMonthFilter(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1);
        return filter;
    }

    public void setSingleDayFilter(long timeInSecond) {
        Calendar cal1 = Calendar.getInstance();
        // Converts seconds to milliseconds and spans that whole day, from its start to its end.
        cal1.setTimeInMillis(DateUtils.startOfDayMillis(timeInSecond * 1000l));
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(DateUtils.endOfDay(timeInSecond * 1000L));
        this.setTimeRangeFilter(cal1, cal2);
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public Calendar getStart() {
        return this.start;
    }

    public Calendar getEnd() {
        return this.end;
    }

    public boolean isAllTime() {
        return this.flag == FLAG_ALL;
    }

    public boolean isCurrentMonth() {
        Calendar now = Calendar.getInstance();
        return this.isMonthFilter()
                && this.year == now.get(Calendar.YEAR)
                && this.month == now.get(Calendar.MONTH) + 1;
    }

    public boolean isLastMonth() {
        Calendar now = Calendar.getInstance();
        // Moves back one month from today; Calendar rolls the year over, so in January the result
        // is December of last year, and keeps the day within that month.
        now.add(Calendar.MONTH, -1);
        return this.isMonthFilter()
                && now.get(Calendar.YEAR) == this.year
                && now.get(Calendar.MONTH) == this.month - 1;
    }

    public boolean isCurrentYear() {
        Calendar now = Calendar.getInstance();
        return this.isYearFilter()
                && this.year == now.get(Calendar.YEAR);
    }

    public boolean isLastYear() {
        Calendar now = Calendar.getInstance();
        return this.isYearFilter()
                && this.year == now.get(Calendar.YEAR) - 1;
    }

    public boolean isYearFilter() {
        // After setTimeRangeFilter both fields are -1, so a range or all-time filter is neither a
        // year nor a month filter.
        return this.year > 0 && this.month <= 0;
    }

    public boolean isMonthFilter() {
        return this.year > 0 && this.month > 0;
    }

    public boolean isDateRangeFilter() {
        // An all-time filter has null bounds, so it is not a range filter even though year and
        // month are -1.
        return this.year < 0
                && this.month < 0
                && this.start != null
                && this.end != null;
    }

    public void setYearFilter(int year) {
        // Clears month, bounds and flag so that only the year mode holds.
        this.year = year;
        this.month = -1;
        this.start = null;
        this.end = null;
        this.flag = -1;
    }

    public DateFilter setMonthFilter(Calendar cal) {
        this.setMonthFilter(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1);
        return this;
    }

    public void setMonthFilter(int year, int month) {
        // Clears the bounds and flag so that only the month mode holds.
        this.year = year;
        this.month = month;
        this.start = null;
        this.end = null;
        this.flag = -1;
    }

    /**
     * Returns a new range filter covering the month or year, from the first day through one
     * millisecond before the next period begins; any other filter is returned as itself, not a
     * copy.
     */
    public DateFilter convertToTimeRangeFilter() {
        if (this.isMonthFilter()) {
            Calendar start = Calendar.getInstance();
            start.set(java.util.Calendar.YEAR, this.year);
            start.set(java.util.Calendar.MONTH, this.month - 1);
            start = DateUtils.firstDayOfMonth(start);
            Calendar end = Calendar.getInstance();
            end.set(Calendar.YEAR, this.year);
            // Setting the 0-based month to the 1-based value selects the next month; for month 12
            // the lenient Calendar rolls over to January of the next year.
            end.set(Calendar.MONTH, this.month);
            end = DateUtils.firstDayOfMonth(end);
            // Steps back one millisecond so the end falls at the last instant of the selected
            // month.
            end.setTimeInMillis(end.getTimeInMillis() - 1);
            DateFilter filter = new DateFilter();
            filter.setTimeRangeFilter(start, end);
            return filter;
        } else if (this.isYearFilter()) {
            Calendar start = Calendar.getInstance();
            start.set(java.util.Calendar.YEAR, this.year);
            start.set(Calendar.MONTH, 0);
            start = DateUtils.firstDayOfMonth(start);
            Calendar end = Calendar.getInstance();
            end.set(Calendar.YEAR, this.year + 1);
            end.set(Calendar.MONTH, 0);
            end = DateUtils.firstDayOfMonth(end);
            // One millisecond before the first day of the next year, so the range ends on the last
            // instant of the selected year.
            end.setTimeInMillis(end.getTimeInMillis() - 1);
            DateFilter filter = new DateFilter();
            filter.setTimeRangeFilter(start, end);
            return filter;
        }
        return this;
    }

    public void setTimeRangeFilter(Calendar start, Calendar end) {
        this.setTimeRangeFilter(start, end, -1);
    }

    /**
     * @param flag -1 表示默认. <br/>
     * @see #FLAG_LATEST_2_YEARS <br/>
     * @see #FLAG_ALL
     */
    public void setTimeRangeFilter(Calendar start, Calendar end, int flag) {
        this.start = start;
        this.end = end;
        this.year = -1;
        this.month = -1;
        this.flag = flag;
    }

    /**
     * Gives the lower bound in seconds: midnight on the first day of the month or year, 0 for all
     * time, otherwise the start of the start day.
     */
    public long getStartInSecond() {
        if (this.isMonthFilter()) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, this.year);
            cal.set(Calendar.MONTH, this.month - 1);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            return cal.getTimeInMillis() / 1000;
        } else if (this.isYearFilter()) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, this.year);
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            return cal.getTimeInMillis() / 1000;
        } else if (this.isAllTime()) {
            return 0;
        } else {
            return DateUtils.startOfDayMillis(this.start.getTimeInMillis()) / 1000;
        }
    }

    /**
     * Gives the upper bound in seconds. For a month or year this is midnight at the start of the
     * next period, for example 1 April for month 3, not one millisecond before it as
     * convertToTimeRangeFilter uses. All time gives Long.MAX_VALUE, and a range gives the end of
     * its end day.
     */
    public long getEndInSecond() {
        if (this.isMonthFilter()) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, this.year);
            cal.set(Calendar.MONTH, this.month);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            return cal.getTimeInMillis() / 1000;
        } else if (this.isYearFilter()) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, this.year + 1);
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            return cal.getTimeInMillis() / 1000;
        } else if (this.isAllTime()) {
            return Long.MAX_VALUE;
        } else {
            return DateUtils.endOfDay(this.end.getTimeInMillis()) / 1000;
        }
    }

    @Override
    public String getKey() {
        // Range and all-time filters share the key "date".
        return this.isMonthFilter() ? "month" : this.isYearFilter() ? "year" : "date";
    }

    @Override
    public String getValue() {
        // Month 3 of year Y gives "Y,3", a year gives "Y", all time gives "-1", and a range gives
        // its start and end seconds separated by a comma.
        if (this.isMonthFilter()) {
            return this.year + "," + this.month;
        } else if (this.isYearFilter()) {
            return "" + this.year;
        } else if (this.isAllTime()) {
            return "-1";
        }
        return getStartInSecond() + "," + getEndInSecond();
    }

    public DateFilter() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeSerializable(this.start);
        dest.writeSerializable(this.end);
        dest.writeInt(this.flag);
    }

    public DateFilter(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.start = (Calendar) in.readSerializable();
        this.end = (Calendar) in.readSerializable();
        this.flag = in.readInt();
    }

    public static final Creator<DateFilter> CREATOR = new Creator<DateFilter>() {
        @Override
        public DateFilter createFromParcel(Parcel source) {
            return new DateFilter(source);
        }

        @Override
        public DateFilter[] newArray(int size) {
            return new DateFilter[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DateFilter)) {
            return false;
        }
        DateFilter other = (DateFilter) obj;
        // Compares value strings, so a month filter and a range covering the same month are
        // unequal, since one gives "Y,M" and the other gives seconds.
        return TextUtils.equals(this.getValue(), other.getValue());
    }
}
