/*
 * Extension entry point: each createContext call returns a new SDKContext, and dispose calls the
 * shared wrapper's onDestroy when one is set.
 */
package com.cydavio.ane.QJSH;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SMSExtension implements FREExtension{

	@Override
	public FREContext createContext(String extId) {
		return new SDKContext();
	}

	/** 及时释放各个资源 **/
	@Override
	public void dispose() {
		if(null != SDKContext.ctrl) {
			SDKContext.ctrl.onDestroy();
		}
	}

	@Override
	public void initialize() {
		
	}
	
}
