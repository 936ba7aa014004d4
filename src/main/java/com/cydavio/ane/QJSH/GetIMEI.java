/*
 * Returns the phone's own line number from TelephonyManager.getLine1Number to ActionScript, or an
 * empty string when it cannot be read; SDKContext registers it as getSN.
 */
package com.cydavio.ane.QJSH;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetIMEI implements FREFunction {

    public GetIMEI() {
        super();
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject obj = null;
        try {
            obj = FREObject.newObject("");
            // getSnNumber runs twice here, once for the test and once for the value.
            if (null != getSnNumber(context.getActivity()))
                obj = FREObject.newObject(getSnNumber(context.getActivity()));
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        return obj;
    }

    public String getSnNumber(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String str = "";
        // A null number becomes the empty string. Any exception, such as a SecurityException from
        // a missing phone-state permission, is swallowed and also leaves the empty string.
        try {
            str = tm.getLine1Number();
            if (null == str)
                str = "";
        } catch (Exception e) {

        }
        return str;
    }
}
