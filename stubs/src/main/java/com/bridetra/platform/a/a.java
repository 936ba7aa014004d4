// Stand-in for the game platform SDK (a sign-in/billing service): an account as the account manager shows it.
package com.bridetra.platform.a;

public class a {
    private final String b;
    private final String c;
    private final String e;
    private final int h;

    public a(String userName, String bindPhone, String sessionId, int validateType) {
        this.b = userName;
        this.c = bindPhone;
        this.e = sessionId;
        this.h = validateType;
    }

    /** 用户名 */
    public String b() {
        return b;
    }

    /** 绑定的手机号 */
    public String c() {
        return c;
    }

    public String e() {
        return e;
    }

    /** 登录类型 */
    public int h() {
        return h;
    }
}
