/*
 * Checks the launcher's privacy consent screen and where it sends the user afterwards. Consent is
 * the allow_privacy3 preference. Its absence shows the privacy statement with agree and disagree
 * buttons, and its presence shows another layout. Disagreeing opens a confirmation dialog for a
 * result, which the test hands back by hand. The launcher then stores consent and routes by login
 * state, or closes when the dialog is cancelled.
 */
package com.mivelia.qianji.watchand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mivelia.qianji.watchand.ui.LaunchAct;
import com.mivelia.qianji.watchand.ui.account.LoginAct;
import com.mivelia.qianji.watchand.ui.dialog.CommonAlertDialog;
import com.mivelia.qianji.watchand.ui.main.MainActivity;
import com.mivelia.qianji.watchand.ui.main.QRCodeAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import prefs.PrefsUtil;

/**
 * The privacy gate of the launcher activity and where it routes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Clears the account manager so each test starts logged out unless it calls login itself.
     */
    @Before
    public void setUp() {
        AppHarness.reset();
    }

    /**
     * Removes and returns the class of the next recorded started activity, or null when none is
     * left.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void privacyGateAsksAndStoresConsent() {
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        assertEquals("隐私声明", ((TextView) launch.findViewById(R.id.square_titlebar_title)).getText().toString());

        // The privacy policy link opens QRCodeAct, titled with the agreement.
        launch.findViewById(R.id.tv_privacy_policy).performClick();
        Intent policy = shadowOf(launch).getNextStartedActivity();
        assertEquals(QRCodeAct.class.getName(), policy.getComponent().getClassName());
        QRCodeAct qr = Robolectric.buildActivity(QRCodeAct.class, policy).setup().get();
        assertEquals("隐私协议", ((TextView) qr.findViewById(R.id.square_titlebar_title)).getText().toString());

        // Disagreeing starts the confirmation dialog for a result. Its OK button finishes it with
        // RESULT_OK.
        launch.findViewById(R.id.btn_launch_disagree).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(CommonAlertDialog.class.getName(), ask.intent.getComponent().getClassName());
        CommonAlertDialog dialog = Robolectric.buildActivity(CommonAlertDialog.class, ask.intent).setup().get();
        assertEquals(launch.getString(R.string.privacy_forceexit), ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // The dialog's result is fed back by hand. After OK, consent is stored and, with no user
        // logged in, the launcher goes to login and finishes.
        shadowOf(launch).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(PrefsUtil.getBoolean("allow_privacy3", false));
        assertEquals(LoginAct.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void agreeingStoresConsentAndTakesALoggedInUserToTheMainScreen() throws Exception {
        AppHarness.login();
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        // With a user logged in, agreeing stores consent and goes straight to the main screen.
        launch.findViewById(R.id.btn_launch_agree).performClick();
        assertTrue(PrefsUtil.getBoolean("allow_privacy3", false));
        assertEquals(MainActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void cancellingTheExitDialogClosesWithoutConsent() {
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        launch.findViewById(R.id.btn_launch_disagree).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(launch).getNextStartedActivityForResult();
        // Drops the recorded dialog start so that the later null check sees only what the cancel
        // path starts.
        shadowOf(launch).clearNextStartedActivities();
        // A cancelled dialog closes the launcher, starts nothing and leaves consent unset.
        shadowOf(launch).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(launch.isFinishing());
        assertNull(startedClass(launch));
        assertFalse(PrefsUtil.getBoolean("allow_privacy3", false));
    }

    @Test
    public void consentedLaunchShowsLoginOrGoesToTheMainScreen() throws Exception {
        // With consent already stored, the launcher shows a different layout: an exit button, and
        // no mtb_main view.
        PrefsUtil.putBoolean("allow_privacy3", true);
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        assertNull(launch.findViewById(R.id.mtb_main));
        assertNotNull(launch.findViewById(R.id.btn_launch_exit));
        launch.findViewById(R.id.btn_launch_agree).performClick();
        assertEquals(LoginAct.class.getName(), startedClass(launch));

        AppHarness.login();
        // Once logged in, a consented launch goes to the main screen during set-up, without any
        // click, and finishes.
        LaunchAct loggedIn = Robolectric.buildActivity(LaunchAct.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedClass(loggedIn));
        assertTrue(loggedIn.isFinishing());
    }
}
