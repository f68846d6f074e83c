/*
 * Adapter that shows books and, on tap, switches the app-wide current book through
 * CurrentBookHolder before telling its listener. A book other than the current one is refused with
 * a toast when it has expired for its member or owner. Tapping the current book skips that check
 * and only reports the selection.
 */
package com.mivelia.qianji.watchand.ui.book.list;

import android.view.View;
import android.view.ViewGroup;

import adapter.BaseListAdapter;

import app.book.ui.BookItemHolder;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Book;

import app.bill.ViewHelper;

import holder.BaseViewHolder;

import java.util.List;

import book.CurrentBookHolder;

import app.util.ToastHelper;

public final class BookListAdapter extends BaseListAdapter {
    public OnBookSelectedListener callback;


    public BookListAdapter(List<? extends Book> dataList) {

        // The no_book string resource is passed to the base adapter together with the list.
        super((List) dataList, R.string.no_book);
    }

    @Override
    public void onBindOtherViewHolder(BaseViewHolder holder, int pos) {
        if (holder instanceof BookItemHolder) {
            ((BookItemHolder) holder).bind((Book) this.getDataList().get(this.getPosOfList(pos)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    OnBookSelectedListener listener;
                    // The position is read again at click time from getBindingAdapterPosition, so
                    // the handler uses the row's current place even if items moved after binding.
                    Book book = (Book) BookListAdapter.this.getDataList().get(BookListAdapter.this.getPosOfList(((BookItemHolder) holder).getBindingAdapterPosition()));
                    long currentBookID = CurrentBookHolder.getInstance().getCurrentBookId();
                    Long bookId = book.getBookId();
                    // A null id never matches the current one, so such a book always goes through
                    // the expiry check.
                    if (bookId == null || currentBookID != bookId.longValue()) {
                        if (book.isExpiredAsMember() || book.isExpiredAsOwner()) {
                            ToastHelper.create().showShortRes(it.getContext(), R.string.book_expired);
                            return;
                        }

                        CurrentBookHolder.getInstance().setCurrentBook(book);
                        listener = callback;
                        if (listener != null) {
                            listener.onSelected(book);
                        }
                    } else {
                        listener = callback;
                        if (listener != null) {
                            listener.onSelected(book);
                        }
                    }

                }
            });
        }

    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public final void setCallback(OnBookSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public BookItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflateForHolder(parent, viewType);
        return new BookItemHolder(view);
    }

    /**
     * Every row has the same type, which is the holder_book layout id; onCreateDataViewHolder
     * passes it to ViewHelper.inflateForHolder.
     */
    @Override
    public int getDataItemViewType(int pos) {
        return R.layout.holder_book;
    }

    public interface OnBookSelectedListener {
        void onSelected(Book book);
    }
}
