// Stand-in for the game platform SDK (a sign-in/billing service): a server's answer.
package com.bridetra.platform.g;

public class d {
    /** 状态码，0 为最新版本或成功 */
    public final int a;

    public d(int status) {
        this.a = status;
    }
}
