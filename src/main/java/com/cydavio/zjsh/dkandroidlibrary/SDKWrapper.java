/*
 * Bridges extension calls to the platform SDK and TCAgent analytics. The constructor starts
 * TCAgent, loads manifest meta-data into static fields through SDKInit, and then dispatches an
 * SDKInit XML event. SDKLogin registers the logout, login-page and session-invalid listeners, then
 * shows a loading dialog and either checks for a version update or logs in directly. A successful
 * login sends an SDKLogin event carrying the uid, user name and session id. SDKPay reads a JSON
 * string for the server and user ids and starts a coin payment with a fresh order number.
 * Callbacks send their events through SDKContext.ctrl.asctx.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.entry.DkBaseUserInfo;
import com.tendcloud.tenddata.TCAgent;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKWrapper {
	/**
	 * Context that all status events for this wrapper go through; ctx is its activity, used for
	 * dialogs, toasts and meta-data.
	 */
	public FREContext asctx;
	public Context ctx;
	/**
	 * Static fields filled by SDKInit and shared by every instance; a later constructor overwrites
	 * them.
	 */
	public static String APPID;
	public static String APPKEY;
	public static String APPSECRET;

	public static String JCID;

	/**
	 * When true, login waits for the version check; when false, it goes straight to loginEx.
	 */
	public static boolean mCheckUpdate = true;
	private ProgressDialog progressDialog;
	
	//varibles for pay
	public static String game_id;
	public static String game_name;
	public static String user_id;
	/**
	 * Replaced with a new order number on every recharge.
	 */
	private String cooOrderSerial;

	public SDKWrapper(FREContext asctx) {
		this.asctx = asctx;
		this.ctx = asctx.getActivity();

		//初始化tcagent统计
		TCAgent.init(ctx);
		// TCAgent is initialised and resumed before SDKInit, so the onPause in onDestroy closes
		// this session.
		TCAgent.setReportUncaughtExceptions(true);
		TCAgent.onResume(asctx.getActivity());

		Logger.error("sdkwrapper init");
		// Must run before the result string is built, because it sets JCID; otherwise the XML
		// would carry null or an older JCID.
		SDKInit();//初始化
		//构造回传信息给flash
		String result = "<root><jcid>" + JCID + "</jcid>"
				+ "<code>0</code>" + "<haslogin>1</haslogin>"
				+ "<hascenter>1</hascenter>" + "<haspay>1</haspay>"
				+ "<hastcagent>1</hastcagent>"
				+ "<tcagentversion>" + "1.0.7" + "</tcagentversion>"
				+ "<message>" + "初始化成功" + "</message></root>";
		
		// The reply is sent asynchronously, so ActionScript receives the SDKInit event after this
		// constructor has returned.
		this.asctx.dispatchStatusEventAsync(SDKEvent.SDKInit, result);
	}

	@SuppressWarnings("unused")
	public void SDKInit() {
		try {
			ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA);
			APPID = appInfo.metaData.getInt("appid")+"";
		    APPKEY = appInfo.metaData.getString("appkey");
		    APPSECRET = appInfo.metaData.getString("appsecret");
		    game_name = appInfo.metaData.getString("game_name");
		    // Like appid, jcid is read as an int and turned into a string, so 7 becomes "7".
		    JCID = appInfo.metaData.getInt("jcid")+"";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 初始化WebView的Cookie同步
		CookieSyncManager.createInstance(ctx);
	}

	public void SDKLogin() {
		Logger.error("start login");
		DkPlatform.getInstance().dkSetOnUserLogoutListener(
				new DkProCallbackListener.OnUserLogoutLister() {
					@Override
					public void onUserLogout() {
						// 注销后通知flash并重新打开登录界面
						String result = "<root><jcid>" + JCID + "</jcid>"
								+ "<code>0</code>" + "<message>"
								+ "初始化成功" + "</message></root>";
						Logger.error("exit game:" + result);
						// The event goes through SDKContext.ctrl rather than this instance's
						// asctx, and loginEx then reopens the login screen straight away.
						SDKContext.ctrl.asctx.dispatchStatusEventAsync(SDKEvent.SDKLogout, result);
						loginEx();
					}
				});

		// 设置多酷Sdk的登录界面消失的回调监听
		DkPlatform.getInstance().dkSetOnLoginPageDestroyedListener(
				new DkProCallbackListener.OnLoginPageDestroyedListener() {
					@Override
					public void onLoginPageDestroyed() {
						Log.d("DKDemo", "onLoginPageDestroyed()");
						Toast.makeText(ctx, "取消登录", Toast.LENGTH_SHORT)
						.show();
					}
				});

		// An invalid session starts a new login, and only a success code dispatches SDKLogin.
		DkPlatform.getInstance().dkSetSessionInvalideListener(
				new DkProCallbackListener.OnSessionInvalidListener() {
					@Override
					public void onSessionInvalid() {
						DkPlatform.getInstance().dkLogin(
								asctx.getActivity(),
								new DkProCallbackListener.OnLoginProcessListener() {
									@Override
									public void onLoginProcess(int actionId) {
										// Only action 1021 is handled; every other action code is
										// ignored.
										switch (actionId) {
										case 1021: // 登录成功
											Toast.makeText(ctx, "登录成功",
													Toast.LENGTH_SHORT).show();
											DkBaseUserInfo baseInfo = DkPlatform
													.getInstance()
													.dkGetMyBaseInfo(ctx);
											Log.d("test", "UID == "
													+ baseInfo.getUid());
											String result = "<root><jcid>"
													+ JCID + "</jcid>"
													+ "<code>0</code>"
													+ "<uid>"
													+ baseInfo.getUid()
													+ "</uid>" + "<username>"
													+ baseInfo.getUserName()
													+ "</username>"
													+ "<sessionid>"
													+ baseInfo.getSessionId()
													+ "</sessionid></root>";
											Logger.error("login game uid:"
													+ baseInfo.getUid());
											SDKContext.ctrl.asctx.dispatchStatusEventAsync(SDKEvent.SDKLogin,result);
											break;

										default:
											break;
										}
									}

								});

					}
				});

		//具体登录流程
		updateCheck();
	}

	/**
	 * Opens the platform login; on code 1021 it shows a toast and sends SDKLogin with the uid,
	 * user name and session id. Other codes do nothing.
	 */
	private void loginEx() {
			DkPlatform.getInstance().dkLogin(asctx.getActivity(),
					new DkProCallbackListener.OnLoginProcessListener() {

						@Override
						public void onLoginProcess(int actionId) {
							switch (actionId) {
								case 1021: // 登录成功
									Toast.makeText(ctx, "登录成功", Toast.LENGTH_LONG)
											.show();
									
									DkBaseUserInfo baseInfo = DkPlatform
											.getInstance().dkGetMyBaseInfo(ctx);
									Log.d("test",
											"UID == " + baseInfo.getUid());
									
									String result = "<root><jcid>" + JCID
											+ "</jcid>" + "<code>0</code>"
											+ "<uid>" + baseInfo.getUid()
											+ "</uid>" + "<username>"
											+ baseInfo.getUserName()
											+ "</username>" + "<sessionid>"
											+ baseInfo.getSessionId()
											+ "</sessionid></root>";

									Logger.error("login game uid:" + baseInfo.getUid());
									SDKContext.ctrl.asctx
											.dispatchStatusEventAsync(
													SDKEvent.SDKLogin, result);

								default:
									break;
							}

						}

					});
		
	}

	/**
	 * mCheckUpdate为true时先检查版本更新，否则直接登录
	 */
	private void updateCheck() {
		// The dialog is shown before the branch; hideLoading runs on the direct path or in the
		// update callback, whatever responseId it gets.
		showLoading();
		if (mCheckUpdate) {
			update();
		}else{
			hideLoading();
			loginEx();
		}		

	}

	private void update() {
		DkPlatform.getInstance().dkAppVersionUpdate(ctx,
				new DkProCallbackListener.OnAppVersionUpdateListener<Integer>() {

					@Override
					public void callback(int responseId, Integer versionStatus) {
						hideLoading();						
						// A nonzero responseId only shows a toast and does not log in, so the user
						// stays logged out.
						if (responseId == 0) {
							// 根据版本状态继续登录或退出游戏
							switch (versionStatus) {
							case 0:
								loginEx();
								break;
							case 1:
								loginEx();
								break;
							case 3:
								loginEx();
								break;
							case 4:
								System.exit(0);
								break;
							case 8:
								loginEx();
								break;
							case 9:
								System.exit(0);
								break;
							default:
								loginEx();
								break;
							}
						} else {
							Toast.makeText(ctx, "网络异常或服务器出错", Toast.LENGTH_LONG)
									.show();
						}
						

					}
				});
	}
	
	private void showLoading() {
		// Each call makes a new dialog and replaces the reference, so hideLoading cancels only the
		// latest one.
		progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("正在加载中...");
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	private void hideLoading() {
		// The null check and the reset make repeat calls do nothing.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
	
	public void SDKLogout() {
		Logger.error("start logout");		
		DkPlatform.getInstance().dkLogout(asctx.getActivity());
	}

	public void SDKUserCenter() {
		Logger.error("start user center");		
		DkPlatform.getInstance().dkAccountManager(asctx.getActivity());
	}

	public void SDKPay(FREObject obj) {
		String payInfo = null;
		Logger.error("开启支付界面");
		try {
			// A failed read leaves payInfo null, and the parse step below then returns.
			payInfo = obj.getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		JSONObject payJson = null;

		try {
			Logger.error("确认:" + payInfo);
			payJson = new JSONObject(payInfo);
		} catch (JSONException | NullPointerException e) {
			// Pay info that can't be read or parsed opens no order.
			e.printStackTrace();
			return;
		}
				
        try {
			// If a key is missing, the static field keeps its value from an earlier payment, or
			// null.
			game_id = payJson.getString("game_serverid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        try {
			user_id = payJson.getString("game_userid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        startPay();

	}

    private void startPay()
    {
        // The amount passed to recharge is always "0".
        String coinNum = "0";
        recharge(coinNum);
    }
	


    private void  recharge(String num )
    {
        //生成订单号，使用去掉横线的UUID
        UUID guid = UUID.randomUUID();
        // The UUID string has 36 characters; removing its four hyphens leaves 32 hex characters.
        cooOrderSerial = guid.toString();
        cooOrderSerial = cooOrderSerial.replace("-", "");

        // 这里cooOrderSerial为订单号，由游戏计算得到后传给多酷平台
        // 附加参数格式: game_id|user_id|JCID
      	DkPlatform.getInstance().dkUniPayForCoin(asctx.getActivity(), "10", "元宝", cooOrderSerial,
      			num, game_id+"|"+user_id+"|"+JCID);
    }

	public void onDestroy() {
		// Ends the TCAgent session that the constructor opened with onResume.
		TCAgent.onPause(asctx.getActivity());		
	}
}
