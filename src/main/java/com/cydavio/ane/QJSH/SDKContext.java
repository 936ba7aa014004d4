/*
 * Extension context that maps ActionScript function names to their native handlers; ctrl is the
 * shared SDKWrapper that the send functions call into.
 */
package com.cydavio.ane.QJSH;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class SDKContext extends FREContext {
    /**
     * Static and starts null. Until it is set, the send functions return -99. SMSExtension.dispose
     * calls its onDestroy when it is set.
     */
    public static SDKWrapper ctrl = null;

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("Init", new SDKInitFunction());
        functionMap.put("Send", new SDKSendFunction());
        functionMap.put("FastSend", new SDKFastSendFunction());
        // getSN is served by GetIMEI, which returns the line number.
        functionMap.put("getSN", new GetIMEI());
        functionMap.put("showTip", new SDKToastFunction());
        functionMap.put("getDevice", new GetDevice());
        functionMap.put("getUID", new GetUID());
        return functionMap;
    }
}
