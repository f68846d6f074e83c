/*
 * Loads books for the logged-in user in two passes. startLoad reads the local BookRepository in a
 * TaskExecutor task and posts the list through a handler, then requests the list from the server.
 * A successful server reply received while the user is logged in is saved to the repository in
 * onExecuteRequest and then handed to the view in onFinish with fromCache false. Requests go
 * through BasePX, so they are cancelled when the presenter is destroyed.
 */
package com.mivelia.qianji.watchand.ui.book.list;

import android.os.Message;

import account.AccountManager;

import app.book.ui.BookListPresenter;
import app.book.ui.BookListView;

import com.mivelia.qianji.watchand.data.model.Book;
import com.mivelia.qianji.watchand.network.api.book.BookApi;
import com.mivelia.qianji.watchand.ui.base.BasePX;

import java.util.List;

import app.network.RequestListener;

import app.bill.service.BookRepository;

import result.ListResult;

import task.TaskExecutor;
import task.WeakHandler;

public final class BookListPresenterImpl extends BasePX<BookListView> implements BookListPresenter {
    public final WeakHandler handler;
    public static final int MSG_OK = 257;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        /**
         * Delivers MSG_OK lists to the view it was built with and always marks them as cached, so
         * a failed request also reaches onGetData as null with fromCache true.
         */
        public static final class ViewHandler extends WeakHandler {
            @Override
            public void handleRefMessage(Message msg) {
                if (msg.what == BookListPresenterImpl.MSG_OK) {
                    ((BookListView) getRef()).onGetData((List) msg.obj, true);
                }

            }

            public ViewHandler(BookListView view) {
                super(view);
            }
        }
    }


    public BookListPresenterImpl(BookListView view) {
        super(view);
        this.handler = new Companion.ViewHandler(view);
    }

    public final void requestBooks() {
        RequestListener listener = new RequestListener() {
            @Override
            public void onError(int errcode, String em) {
                super.onError(errcode, em);
                // On error the view gets a null list, which BookListAct handles by stopping the
                // spinner and keeping its current entries.
                sendResult(null, false);
            }

            @Override
            public void onExecuteRequest(Object bean) {
                this.onExecuteRequest((ListResult) bean);
            }

            public void onExecuteRequest(ListResult bean) {
                super.onExecuteRequest(bean);
                BookRepository repository = new BookRepository();
                // Nothing is stored if the reply failed or the user logged out while the request
                // was in flight.
                if (bean.isSuccess() && AccountManager.getInstance().isLogin()) {
                    String uid = AccountManager.getInstance().getLoginUserID();
                    repository.saveAll(uid, (List) bean.getData(), -1);
                }

            }

            @Override
            public void onFinish(Object bean) {
                this.onFinish((ListResult) bean);
            }

            public void onFinish(ListResult bean) {
                super.onFinish(bean);
                BookListView view = BookListPresenterImpl.this.view;
                if (view != null) {
                    view.onGetData((List) bean.getData(), false);
                }

            }
        };
        this.executeRequest((new BookApi()).list(AccountManager.getInstance().getLoginUserID(), -1, listener));
    }


    /**
     * Used both for cached lists and for errors; the message goes to the handler, not straight to
     * the view.
     */
    public final void sendResult(List data, boolean fromCache) {
        Message message = this.handler.obtainMessage();
        message.what = MSG_OK;
        message.obj = data;
        // arg1 is 0 for cached data and 1 otherwise; the handler does not read it.
        message.arg1 = fromCache ? 0 : 1;
        message.sendToTarget();
    }

    @Override
    public void startLoad() {
        final BookListPresenterImpl presenter = this;
        // show the cached books first, then refresh them from the server
        TaskExecutor.execute(() -> {
            // The cached read finishes before requestBooks is called, so the cached list is posted
            // before the network request starts from the same task.
            List<Book> books = new BookRepository().listAll(AccountManager.getInstance().getLoginUserID(), false, -1);
            presenter.sendResult(books, true);
            presenter.requestBooks();
        });
    }
}
