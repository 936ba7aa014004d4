/*
 * Drives the platform's session code directly, without an extension, on the Activity and main
 * looper that AirHost sets up. Each test calls into c.a() and runs the looper with idle so that
 * posted work completes. It then checks the codes collected by the login listener, the page
 * started on the host Activity, or the DkHttp log.
 */
package com.bridetra.platform.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.entry.DkLoginStatus;
import com.bridetra.platform.entry.DkNewAppVersionInfo;
import com.bridetra.platform.ui.DKLoginActivity;

import air.com.cydavio.zjsh.bddk.AirHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PlatformManagerTest extends AirHost {
    /**
     * Every code passed to the login listener, in order. An empty list means the listener was
     * never called.
     */
    private final List<Integer> actions = new ArrayList<Integer>();
    private final DkProCallbackListener.OnLoginProcessListener listener = actions::add;

    /**
     * Throws NullPointerException when no activity was started, so any test that uses this also
     * fails when no page opens.
     */
    private String openedPage() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountLoginWithAnEmptyFieldOpensTheLoginPageAgain() {
        // An account name with an empty password. The test expects the login page to be started
        // again, no listener call, and h() to be false.
        c.a().a(activity, listener, "bob", "", false);
        idle();
        assertEquals(DKLoginActivity.class.getName(), openedPage());
        assertTrue(actions.isEmpty());
        assertFalse(c.a().h());
    }

    @Test
    public void stateQueriesFollowTheSession() {
        c.a().a(activity, listener, "bob", "pw", false);
        idle();
        // Exactly one listener call, with code 1021, is expected after the sign-in.
        assertEquals(List.of(1021), actions);
        String uid = c.a().j();
        assertTrue(c.a().h());
        assertEquals("bob", c.a().l().getUserName());
        assertEquals(DkLoginStatus.AccountLogin, c.a().a(uid));
        assertFalse(c.a().m());
        c.a().n();
        assertFalse(c.a().h());
        assertNull(c.a().j());
    }

    @Test
    public void autoLoginWithAStaleSessionForgetsTheAccount() {
        c.a().a(activity, listener, "bob", "pw", false);
        idle();
        String uid = c.a().j();
        // Replaces what is remembered for this uid with the session string stale-session. The
        // later asserts expect the page to reopen, no further listener call (actions is still only
        // 1021), and c(uid) to give null.
        b.h().save(uid, "bob", "stale-session", 1);
        c.a().a(activity, listener);
        idle();
        assertEquals(List.of(1021), actions);
        assertEquals(DKLoginActivity.class.getName(), openedPage());
        assertNull(b.h().c(uid));
    }

    @Test
    public void bothVersionChecksReportUpToDate() {
        List<Object> answers = new ArrayList<Object>();
        // The listener casts choose between two overloads that take a context and a listener. Both
        // answers are formatted as id:status, and 0:0 is expected from each.
        c.a().a(activity, (DkProCallbackListener.OnAppVersionUpdateListener<Integer>) (id, status) -> answers.add(id + ":" + status));
        idle();
        c.a().b(activity, (DkProCallbackListener.OnAppVersionUpdateListener<DkNewAppVersionInfo>) (id, info) -> answers.add(id + ":" + info.versionStatus));
        idle();
        assertEquals(List.of("0:0", "0:0"), answers);
    }

    @Test
    public void clientActiveIsReportedWithTheAppId() {
        // The log is cleared first so that only output from this o() call is searched.
        ShadowLog.clear();
        c.a().o();
        assertTrue(ShadowLog.getLogsForTag("DkHttp").stream()
                .anyMatch(l -> l.msg.equals("http://gamesdk.m.bridetra.com/gamesdk/clientActive?appid=10086")));
    }
}
