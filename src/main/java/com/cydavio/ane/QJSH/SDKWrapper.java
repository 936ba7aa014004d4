/*
 * Native side of the SMS calls. It holds the extension context and its activity. It either opens
 * the system SMS composer with the number and body filled in, or sends the text at once through
 * SmsManager. Problems are reported to the user with toasts. onDestroy drops both references.
 */
package com.cydavio.ane.QJSH;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public class SDKWrapper {
	public FREContext asctx;
	private Context ctx;

	/**
	 * The activity is read once here, so ctx stays fixed for the wrapper's lifetime unless
	 * onDestroy clears it.
	 */
	public SDKWrapper(FREContext asctx) {
		this.asctx = asctx;
		ctx = asctx.getActivity();

		Logger.error("sdkwrapper init");
		this.SDKInit();
	}

	/** 短信初始化 **/
	public void SDKInit() {
	}

	/**
	 * Builds an sms: URI from the number and puts the body in the sms_body extra, so the user
	 * still confirms the message in the composer. A conversion failure or a null value shows a
	 * toast, and nothing opens.
	 */
	public void SDKSend(FREObject _tel, FREObject _content) {
		Logger.error("开启SMS界面");
		String tel, content;
		try {
			tel = _tel.getAsString();
			content = _content.getAsString();
		} catch (Exception e) {
			Toast.makeText(ctx, "调用参数解析失败！发送失败", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (null != tel && null != content) {
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.setData(Uri.parse("sms:" + tel));
			sendIntent.putExtra("sms_body", content);
			ctx.startActivity(sendIntent);
		} else {
			Toast.makeText(ctx, "短信发送调用参数错误！发送失败", Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void FastSDKSend(FREObject _tel, FREObject _content) {
		Logger.error("开启SMS界面");
		String tel, content;
		try {
			tel = _tel.getAsString();
			content = _content.getAsString();
		} catch (Exception e) {
			Toast.makeText(ctx, "调用参数解析失败！发送失败", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (null != tel && null != content) {
			try {
				// divideMessage splits long text into parts sent as one multipart message. No sent
				// or delivery intents are passed, so the success toast only means the request was
				// handed to SmsManager.
				SmsManager smsManager = SmsManager.getDefault();
				smsManager.sendMultipartTextMessage(tel, null, smsManager.divideMessage(content), null, null);
				Toast.makeText(ctx, "请求已发送！", Toast.LENGTH_SHORT).show();
			} catch (Exception ex) {
				Toast.makeText(ctx, "抱歉，请求发送出错！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(ctx, "短信发送调用参数错误！发送失败", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/** 销毁并释放所有数据和单例 **/
	public void onDestroy() {
		asctx = null;
		ctx = null;
	}
}
