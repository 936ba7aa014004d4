/*
 * ActionScript-callable function that returns the device ID reported by Android's
 * TelephonyManager.
 */
package com.cydavio.ane.QJSH;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetDevice implements FREFunction {

    public GetDevice() {
        super();
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // obj is set to an empty string first. If building the device-ID object then throws
        // FREWrongThreadException, that empty string is returned and the exception is only
        // printed.
        FREObject obj = null;
        try {
            obj = FREObject.newObject("");

            obj = FREObject.newObject(getSnNumber(context.getActivity()));
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getSnNumber(Context ctx) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getDeviceId();
    }
}
