/*
 * Contract for records that can be uploaded: an id used for deletion, flags choosing delete or
 * update, and JSON for updates.
 */
package app.sync;

import com.google.gson.JsonObject;

/**
 * 只有实现了该接口的且不为null可进行同步到服务端
 */
public interface SyncItem {

    long sync_get_id();

    boolean sync_is_update();

    boolean sync_is_delete();

    JsonObject toSyncJson();
}
