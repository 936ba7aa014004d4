/*
 * String names used as the code argument when status events are sent back to ActionScript.
 */
package com.cydavio.zjsh.dkandroidlibrary;

public class SDKEvent {
	// SDK初始化回调事件
	public static final String SDKInit = "SDKInit";  

	// SDK登录回调事件
	public static final String SDKLogin = "SDKLogin";  

	// SDK注销回调事件
	public static final String SDKLogout = "SDKLogout";  

	// SDK充值回调事件
	public static final String SDKPay = "SDKPay";  
}
