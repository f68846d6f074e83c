/*
 * One display row, holding either a group header or a bill; the constructors set only one of the
 * two, and isBill and isGroup tell which.
 */
package app.bill.list;

import com.mivelia.qianji.watchand.data.model.Bill;

public class BillListItem {

    public Bill bill;
    public BillGroup group;


    public BillListItem(Bill bill) {
        this.bill = bill;
    }

    public BillListItem(BillGroup group) {
        this.group = group;
    }


    public boolean isBill() {
        return bill != null;
    }

    public boolean isGroup() {
        return group != null;
    }

    /**
     * Resets whichever of the two is set.
     */
    public void reset() {
        if (bill != null) {
            bill.resetMoneyStr();
        }
        if (group != null) {
            group.reset();
        }
    }
}
