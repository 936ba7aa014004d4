/*
 * Logs each uncaught exception under the Logger.JOFSDK tag, with the name of the crashing thread,
 * and then passes it to the default handler that was installed when init ran.
 */
package com.cydavio.zjsh.dkandroidlibrary;

import android.content.Context;

/**
 * 测试环境的崩溃处理：记录未捕获的异常，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final CrashHandler instance = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;

	public static CrashHandler getInstance() {
		return instance;
	}

	public void init(Context ctx) {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger.error(Logger.JOFSDK, "crash in " + thread.getName(), ex);
		// When no handler was installed before init, the crash is only logged.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
