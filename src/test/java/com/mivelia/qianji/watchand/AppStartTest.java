package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mivelia.qianji.watchand.data.model.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import book.CurrentBookHolder;
import db.DaoSessionHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensDatabaseAndKnowsCurrentBook() {
        assertNotNull(DaoSessionHolder.getDaoSession().getBillDao().getDatabase());
        assertEquals(Book.DEFAULT_BOOK_ID, CurrentBookHolder.getInstance().getCurrentBookId());
    }
}
