package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver of the app's in-process broadcasts that handles the intent alone.
 */
public abstract class ActionReceiver extends BroadcastReceiver {
    /**
     * The context is not passed on; subclasses see only the intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        handleAction(intent);
    }

    public abstract void handleAction(Intent intent);
}
