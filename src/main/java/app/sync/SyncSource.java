/*
 * Provides a user's unsynced items, and the key that names them in the sync payload.
 */
package app.sync;

import java.util.List;

public interface SyncSource {

    List<SyncItem> getAllUnSync(String userId);

    //同步key，E.g.: bills
    String getKey();
}
