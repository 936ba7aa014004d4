// Stand-in for the game platform SDK (a sign-in/billing service): its HTTP client. It sends nothing: it answers each request on
// the main looper, after the call returns, as the platform's server would: the version is up to date, a
// report is taken.
package com.bridetra.platform.f;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class i {
    private static final i instance = new i();
    private int lastRequestId;

    public static i b() {
        return instance;
    }

    public void a(String url, final int requestTag, String data, final g listener) {
        final int requestId = ++lastRequestId;
        Log.d("DkHttp", url + "?" + data);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(requestTag, new com.bridetra.platform.g.d(0), requestId));
    }
}
