package app.bill.list;

import android.content.Context;

/**
 * A group of bills in a bill list: a DayStatGroup under the names the list code calls.
 */
public abstract class BillGroup extends DayStatGroup {
    public BillGroup(long startOfDaySec) {
        super(startOfDaySec);
    }

    public abstract String buildGroupKey();

    @Override
    public String computeGroupKey() {
        return buildGroupKey();
    }

    public String getGroupTitle(Context context) {
        return getTitle(context);
    }
}
