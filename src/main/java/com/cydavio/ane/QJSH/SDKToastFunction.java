/*
 * Shows a toast with text from ActionScript. It is long only when exactly two arguments are given
 * and the second is true.
 */
package com.cydavio.ane.QJSH;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKToastFunction implements FREFunction {

	public SDKToastFunction() {
		super();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject obj = null;
		try {
			obj = FREObject.newObject(-99);
			// Missing or unreadable arguments are tolerated: the text falls back to an empty
			// string and the flag to false. For example, a single argument gives a short toast.
			// The result is -99 whenever building it succeeds.
			String str = "";
			try {
				str = args[0].getAsString();
			} catch (Exception e) {

			}
			boolean longToast = false;
			try {
				longToast = args[1].getAsBool();
			} catch (Exception e) {

			}
			if (args.length == 2 && longToast) {
				Toast.makeText(context.getActivity(), str, Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(context.getActivity(), str, Toast.LENGTH_SHORT)
						.show();
			}
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return obj;
	}
}
