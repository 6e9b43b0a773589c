package com.valvotra.NumArray.yyh;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
