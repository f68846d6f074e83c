package app.sync;

public final class SyncRunnable implements Runnable {

    public final SyncManager manager;
    public final String userId;

    /**
     * Creates a runnable object to execute {@link SyncManager#runSync(SyncManager, String, SyncCallback)}.
     * The callback is not kept; the sync runs without one.
     *
     * @param manager an instance of {@link SyncManager};
     * @param userId the {@code String} to be used as the argument in the call to
     * {@link SyncManager#runSync(SyncManager, String, SyncCallback)}
     * @param callback not used
     */
    public SyncRunnable(SyncManager manager, String userId, SyncCallback callback) {
        // The callback argument is dropped here, so onEmpty is never reached on this path.
        this.manager = manager;
        this.userId = userId;
    }

    /**
     * Fulfills the contract of the {@link Runnable} interface.  Just calls
     * {@link SyncManager#runSync(SyncManager, String, SyncCallback)} without a callback.
     */
    @Override
    public final void run() {
        // Passes null, so an empty payload returns quietly with no callback.
        SyncManager.runSync(this.manager, this.userId, null);
    }
}
