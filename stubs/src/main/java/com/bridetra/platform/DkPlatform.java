// Stand-in for the game platform SDK's entry point (a sign-in/billing service): keeps the context and
// settings, keeps the game's listeners in DkProCallbackListener, and hands the game's calls to c.
package com.bridetra.platform;

import android.app.Activity;
import android.content.Context;

import com.bridetra.platform.d.c;
import com.bridetra.platform.entry.DkBaseUserInfo;

public class DkPlatform {
    private static final DkPlatform instance = new DkPlatform();
    private Context context;
    private DkPlatformSettings settings;
    private int screenOrientation;

    public static DkPlatform getInstance() {
        return instance;
    }

    /** Keeps the settings and reports the client as active. */
    public void init(Context context, DkPlatformSettings settings) {
        this.context = context;
        this.settings = settings;
        c.a().o();
    }

    public Context getApplicationContext() {
        return context;
    }

    public DkPlatformSettings getSettings() {
        return settings;
    }

    public void dkSetScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
        DkProCallbackListener.userLogout = listener;
    }

    public void dkSetOnLoginPageDestroyedListener(DkProCallbackListener.OnLoginPageDestroyedListener listener) {
        DkProCallbackListener.loginPageDestroyed = listener;
    }

    public void dkSetSessionInvalideListener(DkProCallbackListener.OnSessionInvalidListener listener) {
        DkProCallbackListener.sessionInvalid = listener;
    }

    public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
        c.a().a(activity, listener);
    }

    public DkBaseUserInfo dkGetMyBaseInfo(Context context) {
        return c.a().l();
    }

    public void dkAppVersionUpdate(Context context, DkProCallbackListener.OnAppVersionUpdateListener<Integer> listener) {
        c.a().a(context, listener);
    }

    public void dkLogout(Activity activity) {
        c.a().b(activity);
    }

    public void dkAccountManager(Activity activity) {
        c.a().a(activity);
    }

    /** Opens the charge center for an order of the game's coin. */
    public void dkUniPayForCoin(Activity activity, String rate, String coinName, String orderId, String amount,
            String extra) {
        c.a().a(activity, coinName, amount, orderId, extra, rate);
    }
}
