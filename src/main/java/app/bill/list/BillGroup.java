package app.bill.list;

import android.content.Context;

/**
 * A group of bills in a bill list; its title defaults to the day's title.
 */
public abstract class BillGroup extends DayStatGroup {
    public BillGroup(long startOfDaySec) {
        super(startOfDaySec);
    }

    /**
     * Subclasses can override this to title a group other than by day.
     */
    public String getGroupTitle(Context context) {
        return getTitle(context);
    }
}
