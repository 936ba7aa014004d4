// Stand-in for the game platform SDK's settings (a sign-in/billing service).
package com.bridetra.platform;

import android.content.pm.ActivityInfo;

public class DkPlatformSettings {
    public static final int SCREEN_ORIENTATION_PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public enum GameCategory {
        ONLINE_Game
    }

    private GameCategory gameCategory;
    private String mAppid;
    private String mAppkey;
    private String mApp_secret;

    public void setGameCategory(GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    public String getmAppid() {
        return mAppid;
    }

    public void setmAppid(String appid) {
        mAppid = appid;
    }

    public void setmAppkey(String appkey) {
        mAppkey = appkey;
    }

    public void setmApp_secret(String appSecret) {
        mApp_secret = appSecret;
    }
}
