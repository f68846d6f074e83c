/*
 * Bill list that puts every bill into one group, with no asset to view it from.
 */
package app.bill.list;

public final class UngroupedBillList extends BaseBillList {
    public UngroupedBillList() {
        super(-1);
    }

    @Override
    public boolean isSameGroup(long previousTime, long currentTime) {
        // Returning true for every pair, the first bill included, means rebuildGroups never starts
        // a header.
        return true;
    }

    @Override
    public EmptyGroup buildNewGroup(long groupTime) {
        return new EmptyGroup(groupTime);
    }
}
