/*
 * Group used by UngroupedBillList, with a fixed key and a title taken from a string resource.
 */
package app.bill.list;

import android.content.Context;

public final class EmptyGroup extends BillGroup {
    public EmptyGroup(long groupTime) {
        super(groupTime);
    }

    @Override
    public String computeGroupKey() {
        return "empty_group"; 
    }

    @Override
    public String getGroupTitle(Context ctx) {
        return ctx.getString(2131820808);
    }
}
