/*
 * Handles the Init call by storing a new SDKWrapper for the calling context in the shared
 * SDKContext.ctrl and answering 0. If building a reply throws FREWrongThreadException, the answer
 * is whatever was built before it: -99, or null.
 */
package com.cydavio.ane.QJSH;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKInitFunction implements FREFunction {
	public SDKInitFunction() {
		super();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject obj = null;
		try {
			obj = FREObject.newObject(-99);
			SDKContext.ctrl = new SDKWrapper(context);
			obj = FREObject.newObject(0);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return obj;
	}
}
