/*
 * Recycler adapter base over a BaseBillList. Positions map through getPosOfList to list items.
 * Group items go to the subclass's bindGroupViewHolder, and bills go to a BillViewHolder with the
 * compact flag. The data count reserves one extra trailing slot, which isLastEmpty detects.
 */
package billlist;

import adapter.BaseRecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.list.BaseBillList;
import app.bill.list.BillGroup;
import app.bill.list.BillListItem;

import billholder.BillViewHolder;

import com.mivelia.qianji.watchand.data.model.Bill;

public abstract class BaseBillListAdapter extends BaseRecyclerAdapter {

    public BaseBillList billList;
    public boolean compact;


    public BaseBillListAdapter(BaseBillList billList, boolean compact) {
        this.billList = billList;
        this.compact = compact;
    }

    public void bindBillItem(RecyclerView.ViewHolder holder, int position) {

        // Assumes the position is a data row mapped by getPosOfList. The trailing empty row must
        // be filtered out before calling this.
        BillListItem item = billList.getItem(getPosOfList(position));

        if(item.isGroup()) {
            this.bindGroupViewHolder(holder, item.group);
        } else {

            // Non-group holders must be BillViewHolder, or the cast throws ClassCastException.
            this.bindNonNullBill((BillViewHolder)holder, item.bill);
        }
    }

    public abstract void bindGroupViewHolder(RecyclerView.ViewHolder holder, BillGroup group);


    public final void bindNonNullBill(BillViewHolder holder, Bill bill) {
        if(bill == null) {
            return ;
        }
        this.bindBill(holder, bill);
    }

    public void bindBill(BillViewHolder holder, Bill bill) {
        holder.bind(bill, this.compact);
    }

    @Override
    public int getDataCount() {
        // One more than the list size, for the trailing empty row.
        return billList.count() + 1;
    }

    /**
     * With 2 headers and 3 bills the data count is 4. Positions 5 and above (2 + 4 − 1) count as
     * the empty row.
     */
    public boolean isLastEmpty(int position) {
        return position >= (this.getHeaderCount() + this.getDataCount() - 1);
    }
}
