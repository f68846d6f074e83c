/*
 * Operations for filling and editing a bill list; several return a display row index.
 */
package app.bill.list;

import com.mivelia.qianji.watchand.data.model.Bill;

import java.util.List;

public interface BillList {
    int add(Bill newBill);
    void append(List<Bill> data);
    void setBillList(List<Bill> list);
    int change(Bill bill);
    int remove(Bill bill);
}
