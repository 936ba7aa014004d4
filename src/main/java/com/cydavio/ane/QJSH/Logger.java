/*
 * Thin wrappers over android.util.Log. error and debug are gated by the B_LOG_OPEN switch, while
 * logD and dev always log. Overloads without a tag use JOFSDK.
 */
package com.cydavio.ane.QJSH;

import android.util.Log;

public class Logger {
    public static final String JOFSDK = "JOFSDK";
    public final static Boolean B_LOG_OPEN = true;

    public static void error(String TAG, String msg, Throwable e) {
        if (B_LOG_OPEN) {
            Log.e(TAG, msg, e);
        }
    }

    /**
     * The two- and one-argument error overloads call dev first. With B_LOG_OPEN true, each message
     * is therefore written twice at error level; the three-argument overload writes it once.
     */
    public static void error(String TAG, String msg) {
        dev(TAG, msg);
        if (B_LOG_OPEN) {
            Log.e(TAG, msg);
        }
    }

    public static void error(String msg) {
        dev(msg);
        if (B_LOG_OPEN) {
            Log.e(JOFSDK, msg);
        }
    }

    public static void debug(String TAG, String msg) {
        if (B_LOG_OPEN) {
            Log.d(TAG, msg);
        }
    }

    public static void debug(String msg) {
        if (B_LOG_OPEN) {
            Log.d(JOFSDK, msg);
        }
    }

    public static void logD(String TAG, String str) {
        Log.d(TAG, str);
    }

    public static void dev(String TAG, String msg) {
        Log.e(TAG, msg);
    }

    public static void dev(String msg) {
        Log.e(JOFSDK, msg);
    }
}
