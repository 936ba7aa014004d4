// Stand-in for the game platform SDK (a sign-in/billing service): hands the version check's answer, as DkNewAppVersionInfo, to the listener c set.
package com.bridetra.platform.f.a;

import com.bridetra.platform.entry.DkNewAppVersionInfo;
import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.f.g;

public class b implements g {
    public void a(int requestTag, com.bridetra.platform.g.d response, int requestId) {
        DkProCallbackListener.onAppVersionUpdate(0, new DkNewAppVersionInfo(response.a));
    }

    public void a(int requestTag, int errorCode, int requestId, String errorMsg) {
        DkProCallbackListener.onAppVersionUpdate(errorCode, null);
    }

    public void a(g.a state, int requestId) {
    }

    public void a(long current, long total, int requestId) {
    }
}
