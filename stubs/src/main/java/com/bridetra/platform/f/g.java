// Stand-in for the game platform SDK (a sign-in/billing service): what an HTTP request answers to.
package com.bridetra.platform.f;

public interface g {
    enum a {
    }

    void a(int requestTag, com.bridetra.platform.g.d response, int requestId);

    void a(int requestTag, int errorCode, int requestId, String errorMsg);

    void a(a state, int requestId);

    void a(long current, long total, int requestId);
}
