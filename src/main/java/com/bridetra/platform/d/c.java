/*
 * Singleton that runs the account flows of the platform layer. It keeps the parameters of a charge
 * request so they can be read back later, and starts either the login screen or a direct
 * credential login. It also retries a remembered login from a saved uid and session, opens account
 * management, and sends version-check and client-activity requests. Each login entry point first
 * registers the caller's listener on DkProCallbackListener and calls p(). Successful logins are
 * reported through DkProCallbackListener.onLoginProcess codes. The auto-login path records each
 * request's sequence number against its uid in j_2, so that its failure callback can find the uid
 * again.
 */
package com.bridetra.platform.d;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.entry.DkBaseUserInfo;
import com.bridetra.platform.entry.DkLoginStatus;
import com.bridetra.platform.entry.DkNewAppVersionInfo;
import com.bridetra.platform.f.g;
import com.bridetra.platform.f.i;
import com.bridetra.platform.h.d;
import com.bridetra.platform.ui.ChargeCenterActivity;
import com.bridetra.platform.ui.DKAccountManagerActivity;
import com.bridetra.platform.ui.DKLoginActivity;
import com.bridetra.platform.util.h;
import com.bridetra.platform.util.j;
import com.bridetra.platform.util.k;

public class c {
    /**
     * Single instance, created lazily by a() and never replaced afterwards.
     */
    private static c a_3 = null;

    private Activity b_3;

    private String c_3;

    private String d_2;

    private String e;

    private String f;

    private String g;

    /**
     * Loading dialog. It is only created, shown and dismissed inside runnables posted by
     * a(Activity, String) and q().
     */
    private com.bridetra.platform.view.a i_2;

    /**
     * Pending auto-login requests, mapping the sequence number returned by d.a().a to the uid it
     * was sent for. SparseArray has no locking of its own, so writes go through the synchronized
     * a(int, String) and a(int).
     */
    private SparseArray<String> j_2 = new SparseArray();

    /**
     * 数据存储
     */
    private com.bridetra.platform.d.a h_2;

    /**
     * Private, so the store is taken from b.h() once and shared by every call on the singleton.
     */
    private c() {
        // 数据存储
        this.h_2 = b.h();
    }

    /**
     * Synchronized on the class, so concurrent first calls still produce one shared object.
     */
    public static synchronized c a() {
        if (a_3 == null) {
            a_3 = new c();
        }
        return a_3;
    }

    private synchronized void a(int sequence, String uid) {
        this.j_2.put(sequence, uid);
    }

    private synchronized void a(int sequence) {
        this.j_2.remove(sequence);
    }

    /**
     * 打开充值中心界面
     * 
     * @param activity 游戏当前Activity
     */
    public void a(Activity activity, String Name, String Price, String CPOrderId, String Extradata,
            String ProductId) {
        // Only stores the six values on the singleton and starts ChargeCenterActivity. The values
        // stay until the next charge call overwrites them, so two quick calls leave only the
        // second order's values readable.
        this.b_3 = activity;
        this.c_3 = CPOrderId;
        this.d_2 = ProductId;
        this.e = Name;
        this.f = Price;
        this.g = Extradata;
        Intent intent = new Intent(activity, ChargeCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Accessors b() to g() return the stored charge fields in this order: activity, CPOrderId,
     * ProductId, Name, Price, Extradata. All are null before the first charge call.
     */
    public Activity b() {
        return b_3;
    }

    public String c() {
        return c_3;
    }

    public String d() {
        return d_2;
    }

    public String e() {
        return e;
    }

    public String f() {
        return f;
    }

    public String g() {
        return g;
    }

    /**
     * 游戏版本更新
     * 
     * @param context Activity
     */
    public void a(Context context, DkProCallbackListener.OnAppVersionUpdateListener<Integer> listener) {
        // Stores the listener on DkProCallbackListener before the request is sent. This overload
        // hands the context to the f.a.a response handler, while the other overload uses f.a.b
        // with no context. Both use tag 17 and the same endpoint.
        DkProCallbackListener.setOnAppVersionUpdateListener(listener);
        int appVersion = k.b(context);
        String channel = k.a(context);
        String dataStr = com.bridetra.platform.e.c.a().a(appVersion, channel);
        i.b().a("http://gamesdk.m.bridetra.com/gamesdk/cpUpdate", 17, dataStr, new com.bridetra.platform.f.a.a(context));
    }

    public void b(Context context, DkProCallbackListener.OnAppVersionUpdateListener<DkNewAppVersionInfo> listener) {
        DkProCallbackListener.setOnAppVersionUpdateListener(listener);
        int appVersion = k.b(context);
        String channel = k.a(context);
        String dataStr = com.bridetra.platform.e.c.a().a(appVersion, channel);
        i.b().a("http://gamesdk.m.bridetra.com/gamesdk/cpUpdate", 17, dataStr, new com.bridetra.platform.f.a.b());
    }

    /**
     * 判断当前是否处于登录状态
     */
    public boolean h() {
        return this.h_2.a();
    }

    public String i() {
        return this.h_2.b();
    }

    /**
     * 获取当前uid
     */
    public String j() {
        return this.h_2.c();
    }

    /**
     * 获取当前账户登录的类型
     * 
     * @param uid
     */
    public DkLoginStatus a(String uid) {
        return this.h_2.b(uid);
    }

    public String k() {
        return this.h_2.d();
    }

    /**
     * 获取当前的用户信息
     */
    public DkBaseUserInfo l() {
        return this.h_2.e();
    }

    /**
     * 返回是否绑定手机
     */
    public boolean m() {
        // Takes the uid from h_2.c(), the same source j() uses, and passes it straight to h_2.a.
        String uid = this.h_2.c();
        return this.h_2.a(uid);
    }

    /**
     * 登录时显示加载框
     * 
     * @param activity
     * @param msg void
     */
    private void a(final Activity activity, final String msg) {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. The dialog is created on that loop's next pass. Any exception while
        // building or showing it is swallowed, and login continues without the indicator.
        // Cancelling the dialog calls d.a().a().
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    i_2 = new com.bridetra.platform.view.a(activity);
                    i_2.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            d.a().a();
                        }
                    });
                    i_2.a("正在登录...");
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    /**
     * loading结束
     */
    private void q() {
        // Posted the same way as the show step, so a dismiss queued after it runs after it on the
        // same looper. i_2 stays null if the show step threw before assigning it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (i_2 != null && i_2.isShowing()) {
                    i_2.dismiss();
                }
            }
        });
    }

    /**
     * 登录逻辑：1.用户名或密码为空时，跳转到DKLoginActivity界面 2.否则用用户名和密码登录
     */
    public void a(final Activity activity, DkProCallbackListener.OnLoginProcessListener listener, String username,
            String password, final boolean showLoading) {
        // A null or empty username or password falls back to the interactive login screen;
        // otherwise a direct credential login is sent. Example: username "a" with password ""
        // opens the screen.
        if (username == null || username.equals("") || password == null || password.equals("")) {
            // 请求登录的时候,返回监听
            DkProCallbackListener.setOnLoginProcessListener(listener);
            // 1.先登出，如果状态是登录的话
            p();
            Intent intent = new Intent(activity, DKLoginActivity.class);
            activity.startActivity(intent);
            DkProCallbackListener.callbackActivity = activity;
            return;
        }
        // 请求登录的时候,返回监听
        DkProCallbackListener.setOnLoginProcessListener(listener);
        // 1.先登出，如果状态是登录的话
        p();
        DkProCallbackListener.callbackActivity = activity;
        // The remember flag is set to true before the request and reset to false in the failure
        // callback. As a result only a successful login leaves it set for the auto-login check.
        com.bridetra.platform.util.i.a(DkPlatform.getInstance().getApplicationContext()).a(
                "dk_remember_login_state", true);
        if (showLoading) {
            this.a(activity, activity.getString(h.b(activity, "dk_loading")));
        }
        d.a().a(new com.bridetra.platform.h.b() {
            @Override
            public void a(int sequence, Object object) {
                if (showLoading) {
                    c.this.q();
                }
                DkProCallbackListener.onLoginProcess(1021);
                com.bridetra.platform.ui.a.a().b();
            }

            @Override
            public void a(int sequence, int errorType, String errorMsg) {
                if (showLoading) {
                    c.this.q();
                }
                com.bridetra.platform.util.i.a(activity).a("dk_remember_login_state", false);
                // Maps request error types to login result codes: 1011 and 1003 give 1101, 1001
                // gives 1102, 504 gives 1103, 1000 gives 1104, and anything else gives 1105.
                switch (errorType) {
                case 1011:
                    DkProCallbackListener.onLoginProcess(1101);
                    break;
                case 504:
                    DkProCallbackListener.onLoginProcess(1103);
                    break;
                case 1003:
                    DkProCallbackListener.onLoginProcess(1101);
                    break;
                case 1001:
                    DkProCallbackListener.onLoginProcess(1102);
                    break;
                case 1000:
                    DkProCallbackListener.onLoginProcess(1104);
                    break;
                default:
                    DkProCallbackListener.onLoginProcess(1105);
                    break;
                }
                com.bridetra.platform.ui.a.a().b();
            }
        }, username, password, 1, "", "", "", "");
        return;
    }

    /**
     * 1.自动登录，先从本地获取保存的用户信息，然后用uid和session去登录，成功的话回调， 2.失败的话，跳转到DKLoginActivity 3.本地信息
     * 获取失败的话也跳转到DKLoginActivity
     */
    public void a(final Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
        // 请求登录的时候,返回监听
        DkProCallbackListener.setOnLoginProcessListener(listener);
        // 1.先登出，如果状态是登录的话
        p();
        // Auto-login is only tried while the remember flag is set; otherwise the login screen
        // opens at once.
        if (com.bridetra.platform.util.i.a(activity).b("dk_remember_login_state")) {
            // The saved record is read through h_2.g() and parsed by h_2.c(). A null result clears
            // the remember flag and opens the login screen. A record missing either the uid or the
            // session opens the screen but leaves the flag set.
            String data = this.h_2.g();
            DkBaseUserInfo info = this.h_2.c(data);
            String uid = null, sessionId = null;
            if (info != null) {
                uid = info.getUid();
                sessionId = info.getSessionId();
            }
            if (info != null) {
                // 调用自动登录的接口
                if (uid == null || sessionId == null) {
                    // 去登录页面
                    Intent intent = new Intent(activity, DKLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    d dataManager = d.a();
                    int sequence = dataManager.a(new com.bridetra.platform.h.b() {
                        @Override
                        public void a(int sequence, Object object) {
                            DkProCallbackListener.onLoginProcess(1021);
                        }

                        @Override
                        public void a(int sequence, int errorType, String errorMsg) {
                            // errorMsg must carry the request's sequence number as text. Spaces
                            // are removed before parsing, so " 1 2 " becomes 12, and non-numeric
                            // text throws NumberFormatException here.
                            int sequenceInt = Integer.parseInt(errorMsg.trim().replace(" ", ""));
                            switch (errorType) {
                            // Error type 1004 passes the uid recorded for that sequence to
                            // b.h().e(). Every failure then drops the j_2 entry and opens the
                            // login screen.
                            case 1004:
                                String uid = c.this.j_2.get(sequenceInt);
                                com.bridetra.platform.d.b.h().e(uid);
                                break;
                            default:
                                break;
                            }
                            c.this.a(sequenceInt);
                            Intent intent = new Intent(activity, DKLoginActivity.class);
                            activity.startActivity(intent);
                        }
                    }, uid, sessionId);
                    // Links the returned sequence to the uid for the failure callback's lookup.
                    this.a(sequence, uid);
                }
            } else {
                if (info == null) {
                    com.bridetra.platform.util.i.a(DkPlatform.getInstance().getApplicationContext()).a(
                            "dk_remember_login_state", false);
                    Intent intent = new Intent(activity, DKLoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        } else {
            // 去登录页面
            Intent intent = new Intent(activity, DKLoginActivity.class);
            activity.startActivity(intent);
        }
        // Set on every path, after any login screen has been started.
        DkProCallbackListener.callbackActivity = activity;
    }

    /**
     * 打开账户管理界面，在显示之前，需要判断。 1.是否处于登录状态，登录了的话， 2.是否是手机号码或者用户名登录的。 注意：
     * 1、当前登录帐号是否绑定手机号码， 2、当前登录帐号是用户名登录还是手机号码登录。
     */
    public void a(Activity activity) {
        // Only a logged-in uid whose status is DkLoginStatus.AccountLogin opens the manager. The
        // account from h_2.d(uid) supplies bound phone, user name, session and validate type as
        // extras. In every other case, the activity and a fixed message go to j.a instead.
        boolean ifBindPhone = this.m();
        String uid = this.j();
        if (uid != null) { // 1.处于登录状态 2.是否是通行证登录...
            if (this.a(uid) != DkLoginStatus.AccountLogin) {
                j.a(activity, "当前帐户不支持帐户管理功能，请注册或登录正式帐户");
            } else { // 是通行证登录
                Intent intent = new Intent(activity, DKAccountManagerActivity.class);
                com.bridetra.platform.a.a account = this.h_2.d(uid);
                String bindPhoneNumber = account.c();
                String userName = account.b();
                String sessionId = account.e();
                int validateType = account.h();
                intent.putExtra("if_bind_phone", ifBindPhone);
                intent.putExtra("bind_phone", bindPhoneNumber);
                intent.putExtra("userid", uid);
                intent.putExtra("sessionid", sessionId);
                intent.putExtra("user_name", userName);
                intent.putExtra("login_type", validateType);
                DkProCallbackListener.callbackActivity = activity;
                activity.startActivity(intent);
            }
        } else {
            j.a(activity, "您当前处于未登录状态，不支持帐户管理功能");
        }
    }

    /**
     * 退出登录
     * 
     * @param activity
     */
    public void b(Activity activity) {
        // Clears the remember flag and session through n(), then notifies
        // DkProCallbackListener.onUserLogout.
        n();
        DkProCallbackListener.onUserLogout();
    }

    /**
     * 清除用户记住登陆状态
     */
    public void n() {
        // With the flag off, the next auto-login call goes straight to the login screen.
        com.bridetra.platform.util.i.a(DkPlatform.getInstance().getApplicationContext()).a(
                "dk_remember_login_state", false);
        this.p();
    }

    /**
     * 上报客户端活跃信息
     */
    public void o() {
        String dataStr = com.bridetra.platform.e.c.a().a();
        // Sent with tag 100. All four callbacks are empty, so the response, errors, state changes
        // and progress are all ignored.
        i.b().a("http://gamesdk.m.bridetra.com/gamesdk/clientActive", 100, dataStr, new g() {
            @Override
            public void a(int requestTag, com.bridetra.platform.g.d response, int requestId) {

            }

            @Override
            public void a(int requestTag, int errorCode, int requestId, String errorMsg) {

            }

            @Override
            public void a(g.a state, int requestId) {

            }

            @Override
            public void a(long current, long total, int requestId) {

            }
        });
    }

    /**
     * 清空session
     */
    public void p() {
        // Delegates to h_2.f(). It runs at the start of every login entry point and from n().
        this.h_2.f();
    }

}
