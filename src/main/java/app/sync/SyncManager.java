/*
 * Runs one upload of unsynced records at a time. syncAll checks login and the syncing flag, sets
 * the flag, and runs collectUnsynced on a worker thread through SyncRunnable. That gathers each
 * registered source's change and delete lists into one JSON object keyed by the source key and
 * sends it through BillApi. On success, the server's bill result is saved through BillManager. The
 * flag is cleared when there is nothing to send, and in the listener's onFinish and onError.
 */
package app.sync;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;
import com.mivelia.qianji.watchand.network.api.bill.BillApi;

import account.AccountManager;
import app.response.ResponseWrapper;
import app.bill.service.BillManager;
import network.VolleyFacade;
import app.network.RequestListener;
import task.TaskExecutor;
import app.util.CollectionUtils;
import app.util.Logger;

import java.util.HashMap;
import java.util.List;

public class SyncManager {

    public static final String TAG = "f";

    /**
     * Source keys; only BILL is registered in the constructor.
     */
    public static final int BILL = 1;
    public static final int CATEGORY = 2;

    public static SyncManager instance;

    public HashMap<Integer, SyncSource> sources = new HashMap<>();

    // 同步状态
    public boolean syncing = false;

    public SyncManager() {
        sources.put(SyncManager.BILL, new BillSyncSource());
    }

    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }

    public boolean isSyncing() {
        return syncing;
    }

    /**
     * unSyncedData stays null when no source has items, which makes sendSyncRequest take the empty
     * path. For example, two changed bills and one deleted bill give {"bills":{"changelist":[two
     * objects],"dellist":[id]}}.
     */
    public final void collectUnsynced(String userId, SyncCallback callback) {
        JsonObject unSyncedData = null;
        for (SyncSource source : sources.values()) {
            if (source == null) {
                continue;
            }
            JsonObject jsonObject = buildUnsyncPayload(userId, source);
            if (jsonObject != null) {
                if (unSyncedData == null) {
                    unSyncedData = new JsonObject();
                }
                unSyncedData.add(source.getKey(), jsonObject);
            }
        }
        sendSyncRequest(unSyncedData, callback);
    }

    /**
     * 将{@code data}数据发送到服务器
     *
     * @param data {@link JsonObject}请求的数据
     * @param callback {@link SyncCallback}同步回调, 一般是{@code null}
     */
    public final void sendSyncRequest(JsonObject data, final SyncCallback callback) {
        // Returns here with no request sent, so the flag is cleared here.
        if (data == null) {
            // No request is sent on this path, so the flag is cleared before onEmpty runs.
            finishSync(this);
            if (callback != null) {
                callback.onEmpty();
            }
            return;
        } else {
            if (Logger.instance.isEnabled()) {
                Logger.instance.logDebug(TAG, "同步数据 " + data.toString());
            }
        }

        RequestListener<ResponseWrapper> requestListener = new RequestListener<ResponseWrapper>() {

            public void onExecuteRequest(ResponseWrapper response) {
                super.onExecuteRequest(response);
                // The server result is saved only when the wrapper reports success.
                if (response.isSuccess()) {
                    applySyncResult(SyncManager.this, (SyncResponse) response.getData());
                }
            }

            public void onFinish(ResponseWrapper response) {
                super.onFinish(response);
                // Clearing the flag here lets the next syncAll start.
                SyncManager.finishSync(SyncManager.this);
                SyncResponse responses = (SyncResponse) response.getData();
                BillSyncResult bill = responses.bill;
            }

            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                SyncManager.finishSync(SyncManager.this);
            }
        };

        VolleyFacade.runRequest(new BillApi().syncAll(data, requestListener), this.hashCode());
    }

    public final JsonObject buildUnsyncPayload(String userId, SyncSource source) {
        List<SyncItem> unSyncList = source.getAllUnSync(userId);
        // A null or empty list gives null, so this source is left out of the payload.
        if (!CollectionUtils.isNotEmpty(unSyncList)) {
            return null;
        }

        Logger.instance.logDebug(TAG, "未同步账单数 " + unSyncList.size());

        JsonObject unSyncObject = new JsonObject();

        JsonArray changeList = new JsonArray();
        JsonArray deleteList = new JsonArray();

        // Fills both arrays in place.
        assembleUnsyncData(unSyncList, changeList, deleteList);

        // Empty arrays are left out, so each key appears only with entries. A list whose items all
        // have neither flag still yields an empty object, and a request is sent for it.
        if (changeList.size() > 0) {
            unSyncObject.add("changelist", changeList);
        }

        if (deleteList.size() > 0) {
            unSyncObject.add("dellist", deleteList);
        }

        if (Logger.instance.isEnabled()) {
            Logger.instance.logDebug(TAG, "同步的账单数据");
            Logger.instance.logDebug(TAG, unSyncObject.toString());
        }

        return unSyncObject;
    }


    /**
     * 将数据按照更新与删除类型存放至相应列表
     * @param items 目标原始数据
     * @param changeList 更新后数据
     * @param deleteList 删除后数据
     * @param <T> {@link SyncItem}子类
     */
    public static <T extends SyncItem> void assembleUnsyncData(List<T> items, JsonArray changeList, JsonArray deleteList) {
        for (T item : items) {
            if (item == null) {
                continue;
            }
            // Delete takes precedence: an item flagged as both delete and update goes only to
            // dellist, as its id. Items with neither flag are skipped.
            if (item.sync_is_delete()) {
                deleteList.add(item.sync_get_id());
            } else if (item.sync_is_update()) {
                changeList.add(item.toSyncJson());
            }
        }
    }

    /**
     * 同步请求成功之后处理
     */
    public static void applySyncResult(SyncManager manager, SyncResponse response) {
        manager.saveSyncedResult(response);
    }


    /**
     * 同步请完成之后的后续处理
     */
    public static void finishSync(SyncManager manager) {
        manager.clearSyncing();
    }

    public static void runSync(SyncManager manager, String userId, SyncCallback callback) {
        manager.collectUnsynced(userId, callback);
    }

    public void syncAll(String userId, SyncCallback callback) {
        // When not logged in, the callback gets "not login"; with a null callback nothing happens.
        if (!AccountManager.getInstance().isLogin()) {
            if (callback != null) {
                callback.onFailure("not login");
                return;
            }
        } else if (!this.syncing) {
            // Runs the sync on a worker thread; the flag set here refuses calls made before it
            // ends.
            this.syncing = true;
            // SyncRunnable does not keep the callback, so onEmpty and send failures never reach
            // this caller.
            TaskExecutor.execute(new SyncRunnable(this, userId, callback));
        } else if (callback != null) {
            // A sync is already running; the caller is told, and no second run starts.
            callback.onFailure("has sync-ing");
            return;
        }
    }

    public final void clearSyncing() {
        this.syncing = false;
    }


    /**
     * A null response is ignored; only the bill part is saved.
     */
    public final void saveSyncedResult(SyncResponse response) {
        if (response == null) {
            return;
        }
        BillSyncResult result = response.bill;
        new BillManager().saveSyncedResult(result);

    }
}
