/*
 * Holds one day's statistics, with a date string and a timestamp in seconds. When no string is
 * set, the date is formatted from the timestamp on first use and cached.
 */
package statmodel;

import android.text.TextUtils;

import app.util.DateUtils;

import com.google.gson.annotations.SerializedName;

public class DayStat extends StatBase  implements Comparable<DayStat>{

    @SerializedName("date")
    private String date;

    @SerializedName("datetime")
    private long dateTime;


    public String getDate() {
        if(!TextUtils.isEmpty(date)){
            return date;
        }

        // Seconds are multiplied by 1000 for millisecond formatting, and the result is cached, so
        // a later setDatetime does not change it.
        date = DateUtils.formatDate(dateTime* 1000L);
        return date;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(long datetime) {
        this.dateTime = datetime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatDate(dateTime * 1000L));
        sb.append(statSet.toString());
        return sb.toString();
    }

    @Override
    public int compareTo(DayStat o) {
        // The arguments are reversed so that sorting puts later days first, for example 1700
        // before 1600.
        return Long.compare(o.dateTime, this.dateTime);
    }
}
