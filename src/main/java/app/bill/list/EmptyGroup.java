package app.bill.list;

import android.content.Context;

/**
 * Every instance shares one fixed key, so all of them share a single collapse state.
 */
public final class EmptyGroup extends BillGroup {
    public EmptyGroup(long groupTime) {
        super(groupTime);
    }

    @Override
    public String buildGroupKey() {
        return "empty_group"; 
    }

    @Override
    public String getGroupTitle(Context ctx) {
        String string = ctx.getString(2131820808);
        return string;
    }
}
