/*
 * One month's statistics, with a title, an integer month key and a flag marking a row that holds
 * an average.
 */
package statmodel;

import com.google.gson.annotations.SerializedName;

public class MonthStat extends StatBase  implements Comparable<MonthStat>{

    @SerializedName("title")
    private String title;

    @SerializedName("monthint")
    private int monthInt;

    @SerializedName("isaverage")
    private boolean isAverage = false;

    public int getMonthInt() {
        return monthInt;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAverage() {
        return isAverage;
    }

    public void setIsaverage(boolean isaverage) {
        this.isAverage = isaverage;
    }

    public void setMonthint(int monthint) {
        this.monthInt = monthint;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int compareTo(MonthStat o) {
        // The comparison is reversed, so Collections.sort places higher monthInt values first, for
        // example 5 before 3.
        return Integer.compare(o.monthInt, this.monthInt);
    }
}
