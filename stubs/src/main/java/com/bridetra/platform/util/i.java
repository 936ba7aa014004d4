// Stand-in for the game platform SDK (a sign-in/billing service): its settings, kept in the app's SharedPreferences.
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

public class i {
    private final SharedPreferences a_1;

    private i(SharedPreferences preferences) {
        a_1 = preferences;
    }

    public static i a(Context context) {
        return new i(context.getSharedPreferences("dk_settings", Context.MODE_PRIVATE));
    }

    public void a(String key, boolean value) {
        a_1.edit().putBoolean(key, value).apply();
    }

    public boolean b(String key) {
        return a_1.getBoolean(key, false);
    }
}
