// Stand-in for the game platform SDK (a sign-in/billing service): finds a resource of the app by name.
package com.bridetra.platform.util;

import android.content.Context;

public class h {
    public static int b(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
