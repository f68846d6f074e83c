/*
 * Binds one bill into a list row. The views are found once when the holder is built, and bind
 * rewrites every view and the click listener, so a recycled row keeps nothing from the bill it
 * showed before.
 */
package billholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.ui.main.billdetail.BillDetailAct;

import holder.BaseViewHolder;

/**
 * One bill row: title, money, date with remark and a dot of the bill's kind; a tap opens the
 * bill's detail.
 */
public class BillViewHolder extends BaseViewHolder {
    private final TextView title = fview(R.id.bill_item_title);
    private final TextView money = fview(R.id.bill_item_money);
    private final TextView date = fview(R.id.bill_item_date);
    private final View typeDot = fview(R.id.bill_item_type);

    public BillViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Bill b, boolean compact) {
        Context ctx = itemView.getContext();
        title.setText(b.getTitle(ctx, !compact));
        money.setText(b.getMoneyStr(ctx));
        date.setText(b.getRemarkWithDate());
        // isAllSpend is checked before isAllIncome; the row is grey when neither holds.
        typeDot.setBackgroundResource(b.isAllSpend() ? R.drawable.bill_type_dot_red
                : b.isAllIncome() ? R.drawable.bill_type_dot_green : R.drawable.bill_type_dot_gray);
        // PACK_BAOXIAO bills get a null listener, which clears any listener a recycled row still
        // holds, so tapping them does nothing.
        if (b.getType() == Bill.PACK_BAOXIAO) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(v -> BillDetailAct.Companion.start(ctx, b));
        }
    }
}
