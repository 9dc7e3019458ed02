package com.obvenex.steel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
