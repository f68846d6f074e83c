package book;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivelia.qianji.watchand.data.model.Book;

import account.AccountManager;
import app.broadcast.BroadcastSender;
import prefs.PrefsUtil;

/**
 * The book new bills go to and lists show, kept per user; the default book until the user picks
 * another.
 */
public class CurrentBookHolder {
    private static final CurrentBookHolder INSTANCE = new CurrentBookHolder();

    private Book book;
    private String bookUserId;

    public static CurrentBookHolder getInstance() {
        return INSTANCE;
    }

    private static String key(String uid) {
        return "current_book_" + uid;
    }

    /**
     * Reloads from prefs when nothing is cached or the logged-in user has changed. With nothing
     * stored, the result is Book.defaultBook(null). TextUtils.equals counts two null ids as equal.
     */
    public synchronized Book getCurrentBook() {
        String uid = AccountManager.getInstance().getLoginUserID();
        if (book == null || !TextUtils.equals(uid, bookUserId)) {
            String json = PrefsUtil.getString(key(uid), null);
            book = json == null ? Book.defaultBook(null) : new Gson().fromJson(json, Book.class);
            bookUserId = uid;
        }
        return book;
    }

    public long getCurrentBookId() {
        return getCurrentBook().getBookId();
    }

    /**
     * Makes the book current for the logged-in user, stores it and tells the screens.
     */
    public void setCurrentBook(Book newBook) {
        String uid = AccountManager.getInstance().getLoginUserID();
        // The cache changes before the store and the broadcast, so a reader after the switch
        // action already sees newBook.
        synchronized (this) {
            book = newBook;
            bookUserId = uid;
        }
        PrefsUtil.putString(key(uid), new Gson().toJson(newBook));
        BroadcastSender.sendEmptyAction(BroadcastSender.ACTION_BOOK_SWITCH);
    }
}
