package com.quavifen.baselib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavifen.baselib";
  public static final String BUILD_TYPE = "release";
}
