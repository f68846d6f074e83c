/*
 * Concrete bill list adapter. The layout id doubles as the view type, so onCreateOtherViewHolder
 * can choose between an EmptyViewHolder for the trailing slot and a BillViewHolder for other rows.
 * Binding skips the trailing slot. Groups bind to nothing, and bills always bind in compact mode.
 */
package billlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ViewHelper;
import app.bill.list.BaseBillList;
import app.bill.list.BillGroup;
import app.bill.list.EmptyGroup;

import billholder.BillViewHolder;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;

import emptyholder.EmptyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import holder.BaseViewHolder;

public class BillListAdapter extends BaseBillListAdapter {
    public BillListAdapter(BaseBillList billList, boolean compact) {
        super(billList, compact);

        Intrinsics.checkNotNullParameter(billList, "billList");
    }

    @Override
    public int getOtherItemViewType(int position) {
        // The layout resource id is returned as the view type so it can be inflated directly in
        // onCreateOtherViewHolder.
        return isLastEmpty(position) ? R.layout.bill_item_empty : R.layout.bill_item_view;
    }

    @Override
    public void onBindOtherViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The empty row has no backing list item, so it is not bound.
        if(!this.isLastEmpty(position)) {
            this.bindBillItem(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflateForHolder(parent, viewType);
        if(viewType == R.layout.bill_item_empty) {
            return new EmptyViewHolder(view);
        } else {
            Intrinsics.checkNotNull(view);
            return new BillViewHolder(view);
        }

    }

    /**
     * Empty, so group rows show only what their inflated layout provides.
     */
    public void bindGroupHolder(RecyclerView.ViewHolder holder, EmptyGroup group) {

    }

    public void bindGroupViewHolder(RecyclerView.ViewHolder holder, BillGroup group) {
        // The group must be an EmptyGroup, or the cast throws ClassCastException.
        this.bindGroupHolder(holder, (EmptyGroup)group);
    }

    public void bindBill(BillViewHolder holder, Bill bill) {
        if(holder != null) {
            // Always passes true, whatever the compact field holds.
            holder.bind(bill, true);
        }
    }

}
