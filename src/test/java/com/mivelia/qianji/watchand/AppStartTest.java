/*
 * Checks that in a bare Robolectric test, with no set-up of its own, the database session holder
 * and the request-queue facade both return non-null objects.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import db.DaoSessionHolder;
import network.VolleyFacade;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensDatabaseAndRequestQueue() {
        assertNotNull(DaoSessionHolder.getDaoSession());
        assertNotNull(VolleyFacade.getRequestQueue());
    }
}
