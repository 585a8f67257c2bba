package com.conviva.apptracker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.conviva.apptracker";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "0.3.2 ";
  public static final String TRACKER_VERSION = "0.3.2";
  public static final String TRACKER_LABEL = "andr-0.3.2";
  public static final String CI_JOB_ID = "61";
}
