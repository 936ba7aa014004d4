package com.cydavio.ane.QJSH;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
