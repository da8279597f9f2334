package com.bytedance.sdk.open.aweme.openticket;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.sdk.open.aweme.openticket";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "chinaexternal";

  public static final String FLAVOR_CHANNEL = "openticket-china-external";

  public static final String VERSION_NAME = "0.2.0.8";
}
