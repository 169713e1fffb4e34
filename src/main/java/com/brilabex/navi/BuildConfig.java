package com.brilabex.navi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brilabex.navi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "partner";
  public static final String VERSION_NAME = "1.0";
  public static final String AUTH_END_POINT = "https://auth.api.vendor.example/";
  public static final String BRILABEX_SDK_APP_KEY = "";
  public static final String BRILABEX_SDK_LICENSE_KEY = "";
}
