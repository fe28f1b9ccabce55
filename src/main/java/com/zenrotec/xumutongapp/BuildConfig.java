package com.zenrotec.xumutongapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "com.zenrotec.xumutongapp";


  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.22.1001";

  public static final int VERSION_CODE = 2;
}
