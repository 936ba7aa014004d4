// Stand-in for the game platform SDK (a sign-in/billing service): hands out the request builder.
package com.bridetra.platform.e;

public class c {
    private static final b a_1 = new b();

    public static b a() {
        return a_1;
    }
}
