package factory;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.Category;

import java.util.ArrayList;

/**
 * Builds new bills for the submit flow.
 */
public class BillFactory {
    /**
     * A new unsynced bill of the current book for uid in category c.
     */
    public static Bill newBill(String uid, Category c, int type, double money, long timeInSec, ArrayList<String> images) {
        // The second argument is always null. uid and category are set after newInstance, so they
        // override anything it set.
        Bill bill = Bill.newInstance(type, null, money, timeInSec, images);
        bill.setUserid(uid);
        bill.setCategory(c);
        return bill;
    }
}
