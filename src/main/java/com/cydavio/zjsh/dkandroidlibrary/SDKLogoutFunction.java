/*
 * Logout hands the request to the SDKWrapper in SDKContext.ctrl and answers 0. It answers -99
 * without acting when ctrl is still null, that is, before Init.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKLogoutFunction implements FREFunction {
	public SDKLogoutFunction() {
		super();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject obj = null;
		try {
			obj = FREObject.newObject(-99);
			if (null != SDKContext.ctrl) {
				SDKContext.ctrl.SDKLogout();
				obj = FREObject.newObject(0);
			}
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return obj;
	}
}
