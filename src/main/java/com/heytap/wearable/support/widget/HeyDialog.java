/*
 * A dialog with a custom layout that exposes a container and a view stub for content, and uses
 * custom window animations. The nested params class holds default options. The builder only
 * creates params.
 */
package com.heytap.wearable.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewStub;
import android.widget.LinearLayout;

import app.resources.ViewIds;
import resources.LayoutIds;
import resources.StyleIds;

import theme.ThemeUtils;

public class HeyDialog extends Dialog {

    public LinearLayout container;

    public ViewStub contentStub;

    public static class HeyDialogParams {
        public Context context;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean fullScreen = false;
        public boolean shadowEnabled = true;
        public int style = 1;
        public int width = -1;

        public HeyDialogParams(Context context) {
            this.context = context;
        }

        /**
         * Returns the flag unchanged and leaves params untouched.
         */
        public static boolean applyFlag(HeyDialogParams params, boolean flag) {
            return flag;
        }
    }

    public static class HeyBuilder {

        public HeyDialogParams params;

        public HeyBuilder(Context context) {
            this.params = new HeyDialogParams(context);
            // The return value is discarded, so dark mode does not change the params.
            HeyDialogParams.applyFlag(this.params, ThemeUtils.isDarkMode(context));
        }
    }

    public HeyDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(11);
        setContentView(LayoutIds.hey_dialog_layout);
        this.container = (LinearLayout) findViewById(ViewIds.container);
        this.contentStub = (ViewStub) findViewById(ViewIds.content_viewstub);
        getWindow().setWindowAnimations(StyleIds.DialogAnimations);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
