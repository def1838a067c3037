package com.quavifen.jiaotonganquanketang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavifen.jiaotonganquanketang";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32090;
  public static final String VERSION_NAME = "3.2.9";
}
