/*
 * Thin wrappers over android.util.Log that use a default JOFSDK tag. Every call checks B_LOG_OPEN
 * except logD and dev, which always log. The error overloads without a Throwable call dev first,
 * so their message is written twice at error level.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import android.util.Log;

public class Logger 
{
    public static final String JOFSDK ="JOFSDK";
    public static final Boolean B_LOG_OPEN = true;

    public static void error(String TAG, String msg, Throwable e)
    {
    	if(B_LOG_OPEN){Log.e(TAG, msg, e);}
    }
 
    public static void error(String TAG, String msg)
    {
    	dev(TAG, msg);
    	if(B_LOG_OPEN){Log.e(TAG, msg);}
    }
 
    public static void error(String msg)
    {
    	dev(msg);
    	if(B_LOG_OPEN){Log.e(JOFSDK, msg);}
    }
 
    public static void debug(String TAG, String msg)
    {
    	if(B_LOG_OPEN){Log.d(TAG, msg);}
    }
    
    public static void debug(String msg)
    {
    	if(B_LOG_OPEN){Log.d(JOFSDK, msg);}
    }
    
    public static void logD(String TAG, String msg)
    {
    	Log.d(TAG, msg);
    }
    
    public static void dev(String TAG, String msg)
    {
    	Log.e(TAG, msg);
    }
    
    public static void dev(String msg)
    {
    	Log.e(JOFSDK, msg);
    }
  }
