/*
 * Event name constants; SDKSMSInit holds the value SDKInit, not its own name.
 */
package com.cydavio.ane.QJSH;

public class SDKEvent {
	// 短信初始化
	public static final String SDKSMSInit = "SDKInit";
	// 短信发送成功
	public static final String SDKSendSuccess = "SDKSendSuccess";
	// 短信发送失败
	public static final String SDKSendFailed = "SDKSendFailed";
}
