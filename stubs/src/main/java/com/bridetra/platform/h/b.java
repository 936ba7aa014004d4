// Stand-in for the game platform SDK (a sign-in/billing service): what a login request answers to.
package com.bridetra.platform.h;

public interface b {
    void a(int sequence, Object object);

    void a(int sequence, int errorType, String errorMsg);
}
