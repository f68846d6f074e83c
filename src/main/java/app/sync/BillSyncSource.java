/*
 * Supplies up to 200 bills that need syncing for a user, under the payload key "bills".
 */
package app.sync;

import app.bill.service.BillManager;

import java.util.List;

public class BillSyncSource implements SyncSource {

    /**
     * Upper bound passed to getNeedSyncList for one sync request.
     */
    public static final int MAX_SYNC_COUNT = 200;

    @Override
    public List<SyncItem> getAllUnSync(String userId) {
        BillManager manager = new BillManager();
        return (List) manager.getNeedSyncList(userId, MAX_SYNC_COUNT);
    }

    @Override
    public String getKey() {
        return "bills";
    }
}
