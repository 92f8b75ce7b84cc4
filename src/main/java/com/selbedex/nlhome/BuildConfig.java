package com.selbedex.nlhome;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selbedex.nlhome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_product";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
  public static final String ENVIRONMENT_URL = "http://203.0.113.10/";
  public static final boolean IS_DEBUG = false;
}
