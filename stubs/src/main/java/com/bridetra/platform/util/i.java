// Stand-in for the game platform SDK (a sign-in/billing service): its settings, kept in the app's SharedPreferences.
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

public class i {
    private final SharedPreferences preferences;

    private i(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static i a(Context context) {
        return new i(context.getSharedPreferences("dk_settings", Context.MODE_PRIVATE));
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean b(String key) {
        return preferences.getBoolean(key, false);
    }
}
