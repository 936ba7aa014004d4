/*
 * Builds a device identifier for ActionScript by joining the telephony device ID, the SIM serial
 * number and the Android ID, in that order.
 */
package com.cydavio.ane.QJSH;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/** 获取设备唯一标识 **/
public class GetUID implements FREFunction {
    public GetUID() {
        super();
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // If building the result throws FREWrongThreadException, the exception is dropped without
        // logging and the empty string created first is returned.
        FREObject obj = null;
        try {
            obj = FREObject.newObject("");
            obj = FREObject.newObject(getSnNumber(context.getActivity()));
        } catch (FREWrongThreadException e) {

        }
        return obj;
    }

    /**
     * Each part falls back to an empty string when it is null or its lookup throws, so a missing
     * part shortens the result instead of failing it. Example: device ID 123, no SIM and Android
     * ID abc give 123abc. Parts are joined with no separator, so different splits can yield the
     * same string.
     */
    public String getSnNumber(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, androidId;
        try {
            tmDevice = tm.getDeviceId();
            if (null == tmDevice)
                tmDevice = "";
        } catch (Exception e) {
            tmDevice = "";
        }
        // Each part is logged at error level under the JOFSDK tag through Logger.error.
        Logger.error("deviceid:" + tmDevice);

        try {
            tmSerial = tm.getSimSerialNumber();
            if (null == tmSerial)
                tmSerial = "";
        } catch (Exception e) {

            tmSerial = "";
        }
        Logger.error("tmSerial:" + tmSerial);

        try {
            androidId = android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            if (null == androidId)
                androidId = "";
        } catch (Exception e) {

            androidId = "";
        }
        Logger.error("androidId:" + androidId);

        return tmDevice + tmSerial + androidId;
    }
}
