/*
 * Extension context that maps the five names the host calls by to new function objects. Its static
 * ctrl is shared by those functions.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class SDKContext extends FREContext {
    /**
     * Null until Init runs. Login, Logout, UserCenter and Pay answer -99 and do nothing while it
     * is null.
     */
    public static SDKWrapper ctrl = null;

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("Init", new SDKInitFunction());
        functionMap.put("Login", new SDKLoginFunction());
        functionMap.put("Logout", new SDKLogoutFunction());
        functionMap.put("UserCenter", new SDKUserCenterFunction());
        functionMap.put("Pay", new SDKPayFunction());
        return functionMap;
    }
}
