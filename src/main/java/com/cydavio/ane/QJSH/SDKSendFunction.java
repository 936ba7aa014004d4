/*
 * ActionScript entry that opens the SMS composer through SDKWrapper.SDKSend with a number and a
 * body.
 */
package com.cydavio.ane.QJSH;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKSendFunction implements FREFunction {
	public SDKSendFunction() {
		super();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject obj = null;
		try {
			// -99 means SDKContext.ctrl was not set; 0 only means the request reached it. A
			// FREWrongThreadException shows a failure toast instead of returning 0.
			obj = FREObject.newObject(-99);
			if (null != SDKContext.ctrl) {
				SDKContext.ctrl.SDKSend(args[0], args[1]);
				obj = FREObject.newObject(0);
			}
		} catch (FREWrongThreadException e) {
			Toast.makeText(context.getActivity(), "短信发送调用参数错误！发送失败",
					Toast.LENGTH_SHORT).show();
		}

		return obj;
	}
}
