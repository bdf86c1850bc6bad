/*
 * Builds AndroidSDKVersionRestrictionProvider objects, which take no dependencies, so create()
 * hands out one shared factory and each get() makes a new provider object.
 */
package com.telvinor.android.analytics.featuremanagement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidSDKVersionRestrictionProvider_Factory implements Factory<AndroidSDKVersionRestrictionProvider> {
  @Override
  public AndroidSDKVersionRestrictionProvider get() {
    return newInstance();
  }

  public static AndroidSDKVersionRestrictionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidSDKVersionRestrictionProvider newInstance() {
    return new AndroidSDKVersionRestrictionProvider();
  }

  // The JVM initializes this nested class, and so builds INSTANCE, only when create() first
  // touches it.
  private static final class InstanceHolder {
    private static final AndroidSDKVersionRestrictionProvider_Factory INSTANCE = new AndroidSDKVersionRestrictionProvider_Factory();
  }
}
