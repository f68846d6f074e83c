/*
 * Builds a dialog from a fixed layout and keeps public references to its title, message, icon, two
 * image buttons, spacer and button panel, so callers can fill them in or wire them up directly.
 * The one-argument constructor passes a default theme to the two-argument one, which sets the
 * content view before any lookup. setTitle writes to the looked-up title view.
 */
package com.heytap.wearable.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.resources.ViewIds;
import resources.LayoutIds;
import resources.StyleIds;

public class HeyAcceptDenyDialog extends Dialog {

    public TextView titleView;

    public TextView messageView;

    public ImageView iconView;

    public ImageButton positiveButton;

    public ImageButton negativeButton;

    public View spacerView;

    public View buttonPanel;

    public HeyAcceptDenyDialog(Context context) {
        this(context, StyleIds.HeyDialogTheme);
    }

    public HeyAcceptDenyDialog(Context context, int themeResId) {
        super(context, themeResId);

        // The layout must be set before the findViewById calls below, or every lookup would return
        // null.
        setContentView(LayoutIds.hey_accept_deny_dialog);
        this.titleView = findViewById(android.R.id.title);
        this.messageView = findViewById(android.R.id.message);
        this.iconView = findViewById(android.R.id.icon);
        this.positiveButton = findViewById(android.R.id.button1);
        // Both buttons start with no click listener; callers attach their own through the public
        // fields.
        this.positiveButton.setOnClickListener(null);
        this.negativeButton = findViewById(android.R.id.button2);
        this.negativeButton.setOnClickListener(null);
        // The cast requires the layout's spacer view to be a Space; any other view type throws
        // ClassCastException here.
        this.spacerView = (Space) findViewById(ViewIds.spacer);
        this.buttonPanel = findViewById(ViewIds.buttonPanel);

    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }
}
