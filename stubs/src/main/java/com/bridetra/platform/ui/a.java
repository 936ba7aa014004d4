// Stand-in for the game platform SDK (a sign-in/billing service): keeps the open login page and closes it once login has answered.
package com.bridetra.platform.ui;

import android.app.Activity;

public class a {
    private static final a instance = new a();
    private Activity loginPage;

    public static a a() {
        return instance;
    }

    void a(Activity loginPage) {
        this.loginPage = loginPage;
    }

    public void b() {
        if (loginPage != null) {
            loginPage.finish();
            loginPage = null;
        }
    }
}
