package com.lanveria.kwxmj.egame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
