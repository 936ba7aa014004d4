// Stand-in for the game platform SDK (a sign-in/billing service): shows a short message.
package com.bridetra.platform.util;

import android.app.Activity;
import android.widget.Toast;

public class j {
    public static void a(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
