/*
 * Gson model of the sync reply data; only the "bill" field is read, as a BillSyncResult.
 */
package app.sync;

import com.google.gson.annotations.SerializedName;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;

public class SyncResponse {

    @SerializedName("bill")
    public BillSyncResult bill;
}
