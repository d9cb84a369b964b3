package com.vp.tribetv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vp.tribetv";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "3.2";
  public static final String API_PATH = "api/";
  public static final String BASE_PATH = "https://backend.example/";
}
