/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.fs.lib_common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  // Field from build type: debug
  public static final boolean FORCE_LOGIN = false;
  // Field from build type: debug
  public static final boolean IS4CLIENT = true;
  // Field from build type: debug
  public static final boolean IS_TEST = true;
}
