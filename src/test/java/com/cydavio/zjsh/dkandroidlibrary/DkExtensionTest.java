/*
 * Exercises the DK extension through AirHost. Each test starts with a fresh context on which Init
 * has already run and whose events have been cleared. It then calls Login, Logout, UserCenter or
 * Pay and checks the status events, toasts, dialogs and started activities that follow. Events are
 * recorded as "code level" strings, where the level holds an XML reply such as
 * <root><jcid>7</jcid><code>0</code>…</root>.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.d.c;
import com.bridetra.platform.entry.DkBaseUserInfo;
import com.bridetra.platform.ui.ChargeCenterActivity;
import com.bridetra.platform.ui.DKAccountManagerActivity;
import com.bridetra.platform.ui.DKLoginActivity;

import air.com.cydavio.zjsh.bddk.AirHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class DkExtensionTest extends AirHost {
    private final DKExtension extension = new DKExtension();
    private FREContext context;

    @Before
    public void createContext() throws Exception {
        // ctrl is static. Clearing it stops a wrapper left from the previous test from being
        // reused by this Init.
        SDKContext.ctrl = null;
        extension.initialize();
        context = extension.createContext("");
        call(context, "Init");
        // Init's status event is delivered on the looper, so the looper is idled before clearing.
        // This leaves events empty for the test's own calls.
        idle();
        events.clear();
    }

    /** Login through the page; returns the SDKLogin event. */
    private String logIn(String account) throws Exception {
        call(context, "Login");
        idle();
        signInOnPage(account, "secret");
        // The SDKLogin event is the last one queued after signing in. Removing it leaves any
        // earlier events in place.
        return events.remove(events.size() - 1);
    }

    @Test
    public void appStartSetsUpThePlatformFromMetaData() {
        // The app id 10086 is expected to reach the platform settings from the application's
        // meta-data when the test application starts.
        assertEquals("10086", DkPlatform.getInstance().getSettings().getmAppid());
        assertSame(RuntimeEnvironment.getApplication(), DkPlatform.getInstance().getApplicationContext());
    }

    @Test
    public void debugAppStartInstallsTheCrashHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // This handler is installed before onCreate so that the crash handler saves it as the one
        // to pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn[0] = ex);
        // bdebug is static. The finally block resets it and restores the original handler so that
        // later tests are not affected.
        GameApplication.bdebug = true;
        try {
            RuntimeEnvironment.getApplication().onCreate();
            Throwable crash = new IllegalStateException("boom");
            // Calls the handler now installed directly, as the runtime would for a crash on this
            // thread. The crash must reach the earlier handler and also appear in the JOFSDK log.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn[0]);
            assertTrue(ShadowLog.getLogsForTag(Logger.JOFSDK).stream().anyMatch(l -> l.throwable == crash));
        } finally {
            GameApplication.bdebug = false;
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void initDispatchesTheChannel() throws Exception {
        // ctrl is cleared again so that this Init builds a new wrapper. Its SDKInit event is then
        // the first one after the idle.
        SDKContext.ctrl = null;
        assertEquals(0, call(context, "Init").getAsInt());
        idle();
        assertTrue(events.get(0).startsWith("SDKInit <root><jcid>7</jcid><code>0</code>"));
    }

    @Test
    public void loginChecksTheVersionThenSignsInOnThePage() throws Exception {
        assertEquals(0, call(context, "Login").getAsInt());
        // A dialog is showing as soon as Login returns and is expected to be closed once the
        // looper has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        DKLoginActivity page = signInOnPage("alice", "secret");
        DkBaseUserInfo user = c.a().l();
        // The expected event embeds the uid and session id that the platform reports for the
        // signed-in user, along with the account name alice.
        assertEquals("SDKLogin <root><jcid>7</jcid><code>0</code><uid>" + user.getUid() + "</uid><username>alice"
                + "</username><sessionid>" + user.getSessionId() + "</sessionid></root>", events.get(0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLaterLoginSignsTheRememberedAccountInWithoutThePage() throws Exception {
        String first = logIn("alice");
        // A second Login after a sign-in is expected to start no page and to repeat the first
        // SDKLogin event exactly.
        call(context, "Login");
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(first, events.get(0));
    }

    @Test
    public void closingTheLoginPageUnsignedCancels() throws Exception {
        call(context, "Login");
        idle();
        // Destroying the login page without signing in should show the cancel toast and send no
        // event.
        Robolectric.buildActivity(DKLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().destroy();
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }

    @Test
    public void anInvalidSessionLogsInAgain() throws Exception {
        logIn("alice");
        // Fires the session-invalid callback as the platform would. A new SDKLogin event is
        // expected once the looper runs.
        DkProCallbackListener.onSessionInvalid();
        idle();
        assertTrue(events.get(0).startsWith("SDKLogin "));
    }

    @Test
    public void logoutTellsTheGameAndOpensTheLoginPage() throws Exception {
        logIn("alice");
        assertEquals(0, call(context, "Logout").getAsInt());
        idle();
        // After Logout, the test expects an SDKLogout event, a reopened login page, and h() to be
        // false.
        assertTrue(events.get(0).startsWith("SDKLogout <root><jcid>7</jcid>"));
        assertEquals(DKLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(c.a().h());
    }

    @Test
    public void userCenterOpensTheAccountManagerWhenSignedIn() throws Exception {
        logIn("alice");
        call(context, "UserCenter");
        Intent manager = shadowOf(activity).getNextStartedActivity();
        assertEquals(DKAccountManagerActivity.class.getName(), manager.getComponent().getClassName());
        // The account manager page is expected to get the user id, name and session id as extras,
        // with if_bind_phone false. Because the default passed is true, a missing if_bind_phone
        // extra makes the assert fail.
        assertEquals(c.a().j(), manager.getStringExtra("userid"));
        assertEquals("alice", manager.getStringExtra("user_name"));
        assertEquals(c.a().l().getSessionId(), manager.getStringExtra("sessionid"));
        assertFalse(manager.getBooleanExtra("if_bind_phone", true));
    }

    @Test
    public void userCenterWhenSignedOutOnlyTells() throws Exception {
        call(context, "UserCenter");
        assertEquals("您当前处于未登录状态，不支持帐户管理功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payOpensTheChargeCenterForANewOrder() throws Exception {
        // The JSON stays a string argument. The test expects c.a().c() to be 32 lowercase hex
        // digits, e() to be 元宝, and g() to join game_serverid, game_userid and 7 with bars:
        // s1|u9|7.
        call(context, "Pay", "{\"game_serverid\":\"s1\",\"game_userid\":\"u9\"}");
        assertEquals(ChargeCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(c.a().c().matches("[0-9a-f]{32}"));
        assertEquals("元宝", c.a().e());
        assertEquals("s1|u9|7", c.a().g());
    }

    @Test
    public void payWithUnreadableInfoOpensNoOrder() throws Exception {
        // Text that is not JSON, and "5", which AirHost.call turns into an int, are both expected
        // to open nothing.
        call(context, "Pay", "not json");
        call(context, "Pay", "5");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void disposingTheExtensionEndsTheAnalyticsSession() {
        extension.dispose();
        // Disposing the extension is expected to log an onPause line under the TCAgent tag.
        assertTrue(ShadowLog.getLogsForTag("TCAgent").stream().anyMatch(l -> l.msg.startsWith("onPause")));
    }
}
