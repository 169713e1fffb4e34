/**
 * Build configuration of the navigation SDK: the diagnostics of HTTP traffic and of the map view
 * are off in this build.
 */
package com.brilabex.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brilabex.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean HTTP_DIAG = false;
  public static final boolean MAP_VIEW_DIAG = false;
}
