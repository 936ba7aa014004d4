// Stand-in for the game platform SDK (a sign-in/billing service): the account store that c reads.
package com.bridetra.platform.d;

import com.bridetra.platform.entry.DkBaseUserInfo;
import com.bridetra.platform.entry.DkLoginStatus;

public interface a {
    /** 是否处于登录状态 */
    boolean a();

    /** 当前会话 */
    String b();

    /** 当前uid，未登录为null */
    String c();

    DkLoginStatus b(String uid);

    /** 当前用户名 */
    String d();

    DkBaseUserInfo e();

    /** 是否绑定手机 */
    boolean a(String uid);

    /** 记住的帐户 */
    String g();

    DkBaseUserInfo c(String data);

    com.bridetra.platform.a.a d(String uid);

    /** 清空session */
    void f();
}
