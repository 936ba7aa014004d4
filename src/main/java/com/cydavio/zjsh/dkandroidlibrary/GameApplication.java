/*
 * Application startup that reads appid, appkey and appsecret from manifest meta-data, registers
 * the platform as a portrait online game, and then installs a crash handler when bdebug is set,
 * all before the base onCreate runs.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;

public class GameApplication extends Application {
	/**
	 * Read once, in onCreate, and false by default, so the crash handler is installed only if this
	 * is set true before the Application is created.
	 */
	public static boolean bdebug = false;
	@Override
	public void onCreate() {	
		initApp();//初始化多酷平台
		initTestEnv();//初始化测试环境
		super.onCreate();	
	}
	@SuppressWarnings("deprecation")
	private void initApp(){		
		//从meta-data读取平台参数
		String appid=null;
		String appkey=null;
		String appsecret=null;
		try {
			ApplicationInfo appInfo = getApplicationContext().getPackageManager().getApplicationInfo(
					getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
			// getInt means appid must be an integer meta-data entry; the concatenation turns it
			// into a string, so 1234 becomes "1234".
			appid = appInfo.metaData.getInt("appid")+"";
			appkey = appInfo.metaData.getString("appkey");
			appsecret = appInfo.metaData.getString("appsecret");
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, all three values stay null and are passed on to the
			// settings as null.
			e.printStackTrace();
		}

		DkPlatformSettings settings = new DkPlatformSettings();
		settings.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		settings.setmAppid(appid);
		settings.setmAppkey(appkey);
		settings.setmApp_secret(appsecret);
		DkPlatform.getInstance().init(getApplicationContext(),settings);
		
		DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * 测试环境
	 */
	private void initTestEnv() {
		if(bdebug){
			//初始化CrashHandler
	    	CrashHandler crashHandler = CrashHandler.getInstance();
			crashHandler.init(getApplicationContext());
		}	
	}
}
