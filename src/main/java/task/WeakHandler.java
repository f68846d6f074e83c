package task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler holding its target weakly; messages are dropped once the target is gone.
 */
public abstract class WeakHandler extends Handler {
    private final WeakReference<Object> ref;

    public WeakHandler(Object ref) {
        // Bound to the main looper, so handleRefMessage runs on the main thread whichever thread
        // posts.
        super(Looper.getMainLooper());
        this.ref = new WeakReference<>(ref);
    }

    public Object getRef() {
        return ref.get();
    }

    @Override
    public void handleMessage(Message msg) {
        // A message that arrives after the target is collected is dropped without notice.
        if (getRef() != null) {
            handleRefMessage(msg);
        }
    }

    public abstract void handleRefMessage(Message msg);
}
