package app.book.ui;

import com.mivelia.qianji.watchand.data.model.Book;

import java.util.List;

import mvp.ViewContract;

/**
 * The book list screen: fromCache tells stored books from the server's answer.
 */
public interface BookListView extends ViewContract {
    /**
     * The wildcard list is read-only here: only null can be added.
     */
    void onGetData(List<? extends Book> books, boolean fromCache);
}
