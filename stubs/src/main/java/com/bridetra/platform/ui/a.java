// Stand-in for the game platform SDK (a sign-in/billing service): keeps the open login page and closes it once login has answered.
package com.bridetra.platform.ui;

import android.app.Activity;

public class a {
    private static final a a_1 = new a();
    private Activity b_1;

    public static a a() {
        return a_1;
    }

    void a(Activity loginPage) {
        b_1 = loginPage;
    }

    public void b() {
        if (b_1 != null) {
            b_1.finish();
            b_1 = null;
        }
    }
}
