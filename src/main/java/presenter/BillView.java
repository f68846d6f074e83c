/*
 * View contract that receives loaded bills and whether more remain.
 */
package presenter;

import com.mivelia.qianji.watchand.data.model.Bill;

import mvp.ViewContract;

import java.util.List;

public interface BillView extends ViewContract {

    void onGetData(List<? extends Bill> bills, boolean hasMore);
}
