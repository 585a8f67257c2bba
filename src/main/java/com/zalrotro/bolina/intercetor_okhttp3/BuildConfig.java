package com.zalrotro.bolina.intercetor_okhttp3;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zalrotro.bolina.intercetor_okhttp3";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String DNS_DOMAIN = "dns.proxy.example";
  public static final String API_PORT = "443";
  public static final String PRIVATE_AREA_URL = "api.proxy.example";
  public static final String LOGSTASH_URL = "stats.proxy.example";
  public static final String INTERCEPTOR_VERSION = "0.11.0";
  public static final boolean TRACE = false;
  public static final boolean DEV_ENVIRONMENT = false;
  public static final boolean ENABLE_PROXY_FALLBACK = false;
}
