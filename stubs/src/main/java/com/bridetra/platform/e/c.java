// Stand-in for the game platform SDK (a sign-in/billing service): hands out the request builder.
package com.bridetra.platform.e;

public class c {
    private static final b builder = new b();

    public static b a() {
        return builder;
    }
}
