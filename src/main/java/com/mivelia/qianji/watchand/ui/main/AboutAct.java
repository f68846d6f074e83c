/*
 * Builds a watch settings-style list with four rows: the current book name, the app version, a
 * community entry and product features. The list is shown in a wearable recycler view. Tapping the
 * book row opens the book list. A BookSwitchReceiver registered in onCreate shares the same items
 * list and adapter, so it can rewrite that row's subtitle in place whenever a book-switch
 * broadcast arrives.
 */
package com.mivelia.qianji.watchand.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.ui.book.list.BookListAct;

import app.base.BaseActivity;

import app.util.AppInfoUtils;

import java.util.ArrayList;

import app.settings.SettingsAdapter;
import app.settings.SettingsItem;

import app.bill.RotaryInputHelper;
import app.bill.WearLayoutHelper;

import kotlin.collections.CollectionsKt;

import book.CurrentBookHolder;

import app.broadcast.BroadcastSender;

/**
 * 关于功能页面
 */
public final class AboutAct extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.list_app_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no book is current, the book row gets a null subtitle instead of failing.
        Book book = CurrentBookHolder.getInstance().getCurrentBook();
        String bookName = book != null ? book.getName() : null;

        // The book row must stay first, because BookSwitchReceiver updates items.get(0) by
        // position; it is also the only row given a click handler here.
        ArrayList<SettingsItem> items = CollectionsKt.arrayListOf(
                new SettingsItem(R.drawable.ic_book_icon, R.string.book_name, bookName, view -> navigateToBookList(view)),
                new SettingsItem(R.drawable.ic_version_icon, R.string.version_number,
                        AppInfoUtils.getVersionName(this) + "-" + AppInfoUtils.getVersionCode(this)),
                new SettingsItem(R.drawable.ic_community_icon, R.string.fans_community, "https://www.money-app.example"),
                new SettingsItem(R.drawable.ic_about_icon, R.string.product_features, getString(R.string.news))
        );

        SettingsAdapter adapter = new SettingsAdapter(items);
        WearableRecyclerView recyclerView = fview(R.id.list);
        WearLayoutHelper.INSTANCE.setupForWearRV(this, recyclerView);
        recyclerView.setAdapter(adapter);

        // The receiver gets the very list and adapter this screen uses, so its in-place edit
        // appears here without rebuilding the list.
        BookSwitchReceiver bookSwitchReceiver = new BookSwitchReceiver(items, adapter);
        registerReceiver(bookSwitchReceiver, BroadcastSender.ACTION_BOOK_SWITCH);

        // 设置旋转输入支持
        RotaryInputHelper.INSTANCE.setupRotaryInput(recyclerView);
    }

    /**
     * Static and reaching the context through the tapped view, so the row's lambda does not need
     * the activity.
     */
    private static void navigateToBookList(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), BookListAct.class));
    }
}
