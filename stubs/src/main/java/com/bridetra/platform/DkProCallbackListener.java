// Stand-in for the game platform SDK's listeners (a sign-in/billing service): keeps what the game and
// c set, and calls it as the platform does.
package com.bridetra.platform;

import android.app.Activity;

public class DkProCallbackListener {
    public static Activity callbackActivity;
    static OnUserLogoutLister userLogout;
    static OnLoginPageDestroyedListener loginPageDestroyed;
    static OnSessionInvalidListener sessionInvalid;
    private static OnLoginProcessListener loginProcess;
    private static OnAppVersionUpdateListener<?> appVersionUpdate;

    public interface OnLoginProcessListener {
        void onLoginProcess(int actionId);
    }

    public interface OnUserLogoutLister {
        void onUserLogout();
    }

    public interface OnLoginPageDestroyedListener {
        void onLoginPageDestroyed();
    }

    public interface OnSessionInvalidListener {
        void onSessionInvalid();
    }

    public interface OnAppVersionUpdateListener<T> {
        void callback(int responseId, T result);
    }

    public static void setOnLoginProcessListener(OnLoginProcessListener listener) {
        loginProcess = listener;
    }

    public static OnLoginProcessListener getOnLoginProcessListener() {
        return loginProcess;
    }

    public static void setOnAppVersionUpdateListener(OnAppVersionUpdateListener<?> listener) {
        appVersionUpdate = listener;
    }

    public static void onLoginProcess(int actionId) {
        if (loginProcess != null) loginProcess.onLoginProcess(actionId);
    }

    public static void onUserLogout() {
        if (userLogout != null) userLogout.onUserLogout();
    }

    public static void onLoginPageDestroyed() {
        if (loginPageDestroyed != null) loginPageDestroyed.onLoginPageDestroyed();
    }

    /** The platform calls this when the server no longer takes the session. */
    public static void onSessionInvalid() {
        if (sessionInvalid != null) sessionInvalid.onSessionInvalid();
    }

    @SuppressWarnings("unchecked")
    public static <T> void onAppVersionUpdate(int responseId, T result) {
        if (appVersionUpdate != null) ((OnAppVersionUpdateListener<T>) appVersionUpdate).callback(responseId, result);
    }
}
