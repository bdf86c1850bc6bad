package com.telvinor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvalio.app.dk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio_denmark";
  public static final String LEANPLUM_DEV_KEY = "LEANPLUM_DEV_KEY_PLACEHOLDER";
  public static final String LEANPLUM_PROD_KEY = "LEANPLUM_PROD_KEY_PLACEHOLDER";
  public static final String LEANPLUM_APP_ID = "LEANPLUM_APP_ID_PLACEHOLDER";
  public static final String COUNTRY_CODE = "DK";
  public static final String BRAZE_PROD_KEY = "BRAZE_PROD_KEY_PLACEHOLDER";
  public static final String BRAZE_DEV_KEY = "BRAZE_DEV_KEY_PLACEHOLDER";
  public static final String OPTIMIZELY_KEY = "OPTIMIZELY_KEY_PLACEHOLDER";
  public static final String GOOGLE_CLIENT_ID = "GOOGLE_CLIENT_ID_PLACEHOLDER";
  public static final int VERSION_CODE = 1610000499;
  public static final String VERSION_NAME = "10.27.0";
}
