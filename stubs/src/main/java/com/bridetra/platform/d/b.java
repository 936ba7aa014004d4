// Stand-in for the game platform SDK (a sign-in/billing service): the account store, kept in the app's SharedPreferences: each
// signed-in account by uid, the current session, and the account to sign in again.
package com.bridetra.platform.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.entry.DkBaseUserInfo;
import com.bridetra.platform.entry.DkLoginStatus;

public class b implements a {
    private static b instance = null;

    public static synchronized b h() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return DkPlatform.getInstance().getApplicationContext().getSharedPreferences("dk_accounts", Context.MODE_PRIVATE);
    }

    /** Keeps an account that signed in, and makes it the current and the remembered one. */
    public void save(String uid, String userName, String sessionId, int loginType) {
        prefs().edit().putString("name_" + uid, userName).putString("session_" + uid, sessionId)
                .putInt("type_" + uid, loginType).putString("last", uid).putString("uid", uid).apply();
    }

    /** Makes a kept account the current one again. */
    public void resume(String uid) {
        prefs().edit().putString("uid", uid).putString("last", uid).apply();
    }

    /** 忘记帐户 */
    public void e(String uid) {
        SharedPreferences.Editor editor = prefs().edit().remove("name_" + uid).remove("session_" + uid).remove("type_" + uid);
        if (uid != null && uid.equals(g())) {
            editor.remove("last");
        }
        editor.apply();
    }

    public boolean a() {
        return c() != null;
    }

    public String b() {
        return prefs().getString("session_" + c(), null);
    }

    public String c() {
        return prefs().getString("uid", null);
    }

    public DkLoginStatus b(String uid) {
        return prefs().contains("name_" + uid) ? DkLoginStatus.AccountLogin : null;
    }

    public String d() {
        return prefs().getString("name_" + c(), null);
    }

    public DkBaseUserInfo e() {
        return c(c());
    }

    public boolean a(String uid) {
        return !prefs().getString("phone_" + uid, "").isEmpty();
    }

    public String g() {
        return prefs().getString("last", null);
    }

    public DkBaseUserInfo c(String uid) {
        SharedPreferences p = prefs();
        if (uid == null || !p.contains("name_" + uid)) {
            return null;
        }
        return new DkBaseUserInfo(uid, p.getString("name_" + uid, null), p.getString("session_" + uid, null));
    }

    public com.bridetra.platform.a.a d(String uid) {
        SharedPreferences p = prefs();
        return new com.bridetra.platform.a.a(p.getString("name_" + uid, null), p.getString("phone_" + uid, ""),
                p.getString("session_" + uid, null), p.getInt("type_" + uid, 0));
    }

    public void f() {
        prefs().edit().remove("uid").apply();
    }
}
