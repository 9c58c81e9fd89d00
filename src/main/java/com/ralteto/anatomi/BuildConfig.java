package com.ralteto.anatomi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralteto.anatomi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "demo";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "9.0-demo";
}
