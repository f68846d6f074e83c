/*
 * Keeps the About list's book row in step with book switches. On the switch action it reads the
 * current book again, writes its name into the first item, and asks the adapter to redraw only
 * that row.
 */
package com.mivelia.qianji.watchand.ui.main;

import android.content.Intent;

import com.mivelia.qianji.watchand.data.model.Book;

import java.util.ArrayList;

import app.settings.SettingsAdapter;
import app.settings.SettingsItem;

import broadcast.ActionReceiver;

import book.CurrentBookHolder;

import app.broadcast.BroadcastSender;

/**
 * Handle action of switching book
 */
final class BookSwitchReceiver extends ActionReceiver {

    private final ArrayList<SettingsItem> items;
    private final SettingsAdapter adapter;

    public BookSwitchReceiver(ArrayList<SettingsItem> items, SettingsAdapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void handleAction(Intent intent) {
        // Any other action delivered here is ignored.
        if (BroadcastSender.ACTION_BOOK_SWITCH.equals(intent.getAction())) {
            Book book = CurrentBookHolder.getInstance().getCurrentBook();
            items.get(0).setSubtitle(book != null ? book.getName() : null);//current book name
            // Item positions are offset by the adapter's header count, so the first item is at
            // getHeaderCount() rather than at zero.
            adapter.notifyItemChanged(adapter.getHeaderCount());
        }
    }
}
