// Stand-in for the game platform SDK (a sign-in/billing service): hands the version check's answer, as a status, to the listener c set.
package com.bridetra.platform.f.a;

import android.content.Context;

import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.f.g;

public class a implements g {
    public a(Context context) {
    }

    public void a(int requestTag, com.bridetra.platform.g.d response, int requestId) {
        DkProCallbackListener.onAppVersionUpdate(0, response.a);
    }

    public void a(int requestTag, int errorCode, int requestId, String errorMsg) {
        DkProCallbackListener.onAppVersionUpdate(errorCode, null);
    }

    public void a(g.a state, int requestId) {
    }

    public void a(long current, long total, int requestId) {
    }
}
