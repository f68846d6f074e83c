/*
 * Receives the outcome of a sync: a failure message, or notice that nothing needed sending.
 */
package app.sync;

public interface SyncCallback {
    void onFailure(String message);

    // 没有需要同步的数据时回调
    void onEmpty();
}
