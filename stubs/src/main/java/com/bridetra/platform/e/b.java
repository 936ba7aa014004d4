// Stand-in for the game platform SDK (a sign-in/billing service): builds the data of the platform's requests.
package com.bridetra.platform.e;

import com.bridetra.platform.DkPlatform;

public class b {
    /** 版本更新请求 */
    public String a(int appVersion, String channel) {
        return a() + "&version=" + appVersion + "&channel=" + channel;
    }

    /** 客户端活跃请求 */
    public String a() {
        return "appid=" + DkPlatform.getInstance().getSettings().getmAppid();
    }
}
