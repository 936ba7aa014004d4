// Stand-in for the game platform SDK (a sign-in/billing service): its login requests, with the platform's account server in
// memory. Any non-empty account signs in and gets a new session; an auto-login is taken while its session
// is the one the server gave, else it fails with 1004. Each request answers on the main looper, after the
// call returns, like a network call; an error carries the request's sequence as its message.
package com.bridetra.platform.h;

import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.entry.DkBaseUserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class d {
    private static d instance = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> uids = new HashMap<String, String>();
    private final Map<String, String> sessions = new HashMap<String, String>();
    private int sequence;

    public static synchronized d a() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /** 帐号密码登录 */
    public synchronized int a(final b listener, final String userName, String password, final int loginType,
            String a1, String a2, String a3, String a4) {
        final int seq = ++sequence;
        String known = uids.get(userName);
        final String uid = known != null ? known : String.valueOf(100000 + uids.size());
        final String sessionId = UUID.randomUUID().toString().replace("-", "");
        uids.put(userName, uid);
        sessions.put(uid, sessionId);
        handler.post(() -> {
            com.bridetra.platform.d.b.h().save(uid, userName, sessionId, loginType);
            listener.a(seq, new DkBaseUserInfo(uid, userName, sessionId));
        });
        return seq;
    }

    /** 用uid和session自动登录 */
    public synchronized int a(final b listener, final String uid, String sessionId) {
        final int seq = ++sequence;
        final boolean valid = sessionId.equals(sessions.get(uid));
        handler.post(() -> {
            if (valid) {
                com.bridetra.platform.d.b.h().resume(uid);
                listener.a(seq, uid);
            } else {
                listener.a(seq, 1004, String.valueOf(seq));
            }
        });
        return seq;
    }
}
