/*
 * Registers and unregisters ActionReceivers with LocalBroadcastManager on the application context,
 * so they get only the broadcasts sent through that same manager inside this process.
 */
package broadcast;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.AppContext;

/**
 * Registers action receivers on the app's local broadcast bus (see bus.LocalBroadcasts).
 */
public class ActionReceiverRegistry {
    /**
     * Every action goes into one filter, so one receiver hears all of them, and unregister removes
     * it from all of them.
     */
    public static void register(ActionReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(AppContext.get()).registerReceiver(receiver, filter);
    }

    public static void unregister(ActionReceiver receiver) {
        LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(receiver);
    }
}
