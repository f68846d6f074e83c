/*
 * Wear screen that lists the user's books in a rotary-scrollable list and closes as soon as one is
 * picked. It creates a BookListPresenterImpl that reports books through onGetData, first from
 * local storage and then from the server, so the list may be filled twice. An empty result is
 * replaced with a single default book.
 */
package com.mivelia.qianji.watchand.ui.book.list;

import android.os.Bundle;
import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import app.base.BaseActivity;

import app.book.ui.BookListPresenter;
import app.book.ui.BookListView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Book;

import app.bill.RotaryInputHelper;
import app.bill.ViewHelper;
import app.bill.WearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public final class BookListAct extends BaseActivity implements BookListView {
    /**
     * Shared with the adapter by reference, so onGetData changes it in place and then calls
     * notifyDataSetChanged.
     */
    public final ArrayList books = new ArrayList();
    public final BookListAdapter adapter;
    public View loadingView;
    public View emptyView;
    public BookListPresenter presenter;

    public BookListAct() {
        this.adapter = new BookListAdapter(this.books);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_book_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadingView = this.fview(2131362072);
        this.emptyView = this.fview(R.id.empty_view);

        WearableRecyclerView rv = (WearableRecyclerView) this.fview(R.id.recyclerview);
        WearLayoutHelper.INSTANCE.setupForWearRV(this, rv);

        rv.setAdapter(this.adapter);
        this.adapter.setCallback(new BookListAdapter.OnBookSelectedListener() {
            @Override
            public void onSelected(Book book) {
                // The adapter has already made the book current, so picking one just closes the
                // screen.
                finish();
            }
        });
        this.loadBooks();

        // 设置表冠
        RotaryInputHelper.INSTANCE.setupRotaryInput(rv);
    }

    @Override
    public void onGetData(List<? extends Book> data, boolean fromCache) {
        // Null comes from the presenter when the server request fails; the spinner stops, but the
        // current entries stay.
        if (data == null) {
            this.stopLoading(false);
        } else {
            this.books.clear();
            if (data.isEmpty()) {
                this.books.add(Book.defaultBook(this));
            } else {
                this.books.addAll(data);
            }

            this.stopLoading(true);
            if (this.emptyView != null) {
                this.emptyView.setVisibility(this.books.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

        }
    }

    /**
     * clearAnimation stops the rotation started by loadBooks before the spinner is hidden;
     * changed=false skips the redraw when the list was not touched.
     */
    public final void stopLoading(boolean changed) {
        if (this.loadingView != null) {
            this.loadingView.clearAnimation();
            this.loadingView.setVisibility(View.GONE);
        }

        if (changed) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void loadBooks() {
        ViewHelper.rotateView(this.loadingView);
        this.presenter = new BookListPresenterImpl(this);
        this.attachPresenter(this.presenter);
        this.presenter.startLoad();
    }

}
