/*
 * Gives watch screens a dialog builder that is a plain AlertDialog.Builder subclass adding
 * nothing.
 */
package com.heytap.wearable.support.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Dialogs on the watch.
 */
public class WearableDialogHelper {
    public static class DialogBuilder extends AlertDialog.Builder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
