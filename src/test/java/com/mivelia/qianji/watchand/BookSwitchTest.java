/*
 * Covers the About screen and switching the current book, using the books the stub server seeds
 * for a new account. Set-up clears the managers, logs in a new user and reads the id of the
 * server's second book, which the list shows as the travel book. Switching is checked where it has
 * effects: the closed book list, the current-book holder, the per-user preference, screens that
 * are already open, and the default book of new bills.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.ui.book.list.BookListAct;
import com.mivelia.qianji.watchand.ui.main.AboutAct;
import com.mivelia.qianji.watchand.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bill.service.BillManager;
import book.CurrentBookHolder;
import prefs.PrefsUtil;

/**
 * About and switching the current book against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookSwitchTest {
    private String uid;
    private long travelBookId;

    /**
     * Reset comes before login because login registers the user on AccountManager.getInstance().
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        uid = AppHarness.login();
        // Index 1 of the server's book list for this user; the tests expect it at list row 1 as
        // the travel book.
        travelBookId = AppHarness.server().booksOf(uid).get(1).getAsJsonObject().get("bookid").getAsLong();
    }

    /**
     * The list is laid out first so a view holder exists at the position; without one, itemView
     * access would throw.
     */
    private static View row(android.app.Activity act, int listId, int position) {
        RecyclerView rv = act.findViewById(listId);
        AppHarness.laidOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits until three books have loaded, the number the seeded server gives a new account.
     */
    private BookListAct openBooks() throws Exception {
        BookListAct books = Robolectric.buildActivity(BookListAct.class).setup().get();
        AppHarness.waitFor(() -> books.books.size() == 3);
        return books;
    }

    @Test
    public void choosingABookSwitchesItForAboutMainScreenAndNewBills() throws Exception {
        // A 66 spend filed in the travel book. While the default book is current, the main
        // screen's spend stays 0.
        Bill travelBill = AppHarness.bill(uid, AppHarness.midMonth(), travelBookId, Bill.STATUS_NOT_SYNC, Bill.SPEND, 66);
        new BillManager().insertOrReplace(travelBill);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
        assertEquals("默认账本", text(row(about, R.id.list, 0), R.id.about_item_subtitle));
        // About row 0 names the current book, and row 1 shows the version string.
        assertEquals("1.0-1", text(row(about, R.id.list, 1), R.id.about_item_subtitle));
        AppHarness.waitFor(() -> main.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_spend_num)).getText().toString());

        row(about, R.id.list, 0).performClick();
        assertEquals(BookListAct.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        BookListAct books = openBooks();
        assertEquals("旅行账本", text(row(books, R.id.recyclerview, 1), R.id.book_item_title));
        assertFalse(((RadioButton) row(books, R.id.recyclerview, 1).findViewById(R.id.book_item_radio)).isChecked());
        // Tapping the travel book closes the list, sets the current book id, and stores the book
        // under a preference key built from the user id.
        row(books, R.id.recyclerview, 1).performClick();
        assertTrue(books.isFinishing());
        assertEquals(travelBookId, CurrentBookHolder.getInstance().getCurrentBookId());
        assertTrue(PrefsUtil.getString("current_book_" + uid, "").contains("旅行账本"));

        // Screens already open pick up the new book: About renames it and the main screen counts
        // the 66 bill. A new bill also defaults to the travel book.
        AppHarness.waitFor(() -> "旅行账本".equals(text(row(about, R.id.list, 0), R.id.about_item_subtitle)));
        AppHarness.waitFor(() -> "66".equals(((TextView) main.findViewById(R.id.tv_spend_num)).getText().toString()));
        assertEquals(travelBookId, Bill.newInstance(Bill.SPEND, null, 1, AppHarness.midMonth(), null).getBookId());
        BookListAct again = openBooks();
        // A newly opened book list marks the travel book's radio button as chosen.
        assertTrue(((RadioButton) row(again, R.id.recyclerview, 1).findViewById(R.id.book_item_radio)).isChecked());
    }

    @Test
    public void expiredSharedBookIsRefused() throws Exception {
        // Row 2, the shared family book, is expired. Tapping it shows the book_expired toast,
        // keeps the list open and leaves the current book id at -1.
        BookListAct books = openBooks();
        View shared = row(books, R.id.recyclerview, 2);
        assertEquals("家庭共享账本", text(shared, R.id.book_item_title));
        shared.performClick();
        assertEquals(books.getString(R.string.book_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(books.isFinishing());
        assertEquals(-1, CurrentBookHolder.getInstance().getCurrentBookId());
    }
}
