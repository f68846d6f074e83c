/*
 * Posts intents through LocalBroadcastManager on the application context, so only receivers
 * registered with that manager in this process get them; sendAction wraps a bare action.
 */
package bus;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.AppContext;

/**
 * Sends on the app's in-process broadcast bus.
 */
public class LocalBroadcasts {
    public static void send(Intent intent) {
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(intent);
    }

    public static void sendAction(String action) {
        send(new Intent(action));
    }
}
