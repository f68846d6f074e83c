/*
 * Drives the login screen through Robolectric. Each test builds a fresh LoginAct, types into its
 * fields and clicks its one confirm button, then waits on visible state or on the activity
 * finishing. The same button first asks for a code and, once the code field shows, submits the
 * login, so requestCode must run before any login step. The right code is read back from the
 * server object through codeFor. Results are checked on the next started intent, the toast, the
 * loading flag and AccountManager.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mivelia.qianji.watchand.ui.account.LoginAct;
import com.mivelia.qianji.watchand.ui.account.LoginOtherPlatformAct;
import com.mivelia.qianji.watchand.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import account.AccountManager;

/**
 * Login by verification code through LoginAct against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginAct act;

    @Before
    public void setUp() throws Exception {
        // The harness calls come before buildActivity, so the screen is created only after reset
        // and server() have run; the returned server is not kept, and later calls fetch it again.
        AppHarness.reset();
        AppHarness.server();
        act = Robolectric.buildActivity(LoginAct.class).setup().get();
    }

    private void confirm() {
        act.btnConfirm.performClick();
    }

    private void requestCode(String account) throws Exception {
        act.inputAccount.setText(account);
        confirm();
        // Every caller relies on this wait before typing a code: it holds until the code field
        // becomes VISIBLE.
        AppHarness.waitFor(() -> act.inputCode.getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginWithTheCodeTheServerSentOpensTheMainScreen() throws Exception {
        String phone = AppHarness.newPhone();
        requestCode(phone);
        // After a code is requested, the account field hides and the button text switches to the
        // login string, which is how the two stages are told apart.
        assertEquals(View.INVISIBLE, act.inputAccount.getVisibility());
        assertEquals(act.getString(R.string.login), act.btnConfirm.getText().toString());

        // codeFor gives the last code the server recorded for this phone, so this is the right
        // code.
        act.inputCode.setText(AppHarness.server().codeFor(phone));
        confirm();
        // Login ends by finishing the activity, so the started intent and the stored session are
        // checked only after that.
        AppHarness.waitFor(act::isFinishing);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
        assertNotNull(AccountManager.getInstance().getUserToken());
    }

    @Test
    public void badAccountEmptyCodeAndWrongCodeKeepTheScreen() throws Exception {
        // Five digits is an account the screen rejects by itself: a toast appears, loading stays
        // false and the code field stays INVISIBLE, so the code stage is never reached.
        act.inputAccount.setText("12345");
        confirm();
        assertEquals(act.getString(2131821329), ShadowToast.getTextOfLatestToast());
        assertFalse(act.loading);
        assertEquals(View.INVISIBLE, act.inputCode.getVisibility());

        requestCode("someone@example.com");
        confirm();
        assertEquals(act.getString(R.string.tip_empty_vcode), ShadowToast.getTextOfLatestToast());
        assertFalse(act.loading);

        String right = AppHarness.server().codeFor("someone@example.com");
        // Picks a six-digit code that is never the right one: if the server's code is 000000 it
        // sends 111111, otherwise it sends 000000.
        act.inputCode.setText(right.equals("000000") ? "111111" : "000000");
        confirm();
        // loading is already true when performClick returns, so the wrong code did start a
        // request. Once it fails, the spinner hides and the screen stays open and logged out.
        assertTrue(act.loading);
        AppHarness.waitFor(() -> !act.loading);
        assertEquals(View.INVISIBLE, act.loadingView.getVisibility());
        assertFalse(act.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void otherPlatformShowsItsScreen() {
        act.findViewById(R.id.btn_other_platform).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(LoginOtherPlatformAct.class.getName(), next.getComponent().getClassName());
        LoginOtherPlatformAct other = Robolectric.buildActivity(LoginOtherPlatformAct.class, next).setup().get();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Exactly one view of the new screen must show the login_on_phone string.
        other.getWindow().getDecorView().findViewsWithText(found, other.getString(R.string.login_on_phone), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
