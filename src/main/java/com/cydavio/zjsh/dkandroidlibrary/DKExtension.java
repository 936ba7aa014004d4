/*
 * Entry point for the AIR native extension: each context request builds a new SDKContext, and
 * dispose ends the shared SDKContext.ctrl session if one exists.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DKExtension implements FREExtension {

    @Override
    public FREContext createContext(String extId) {
        return new SDKContext();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void dispose() {
        //扩展释放时通知SDKWrapper结束统计会话
        if(SDKContext.ctrl != null){
            SDKContext.ctrl.onDestroy();
        }
    }
}
