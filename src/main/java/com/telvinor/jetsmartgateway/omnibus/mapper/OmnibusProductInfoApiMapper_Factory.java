/*
 * Creates OmnibusProductInfoApiMapper objects, which take no dependencies. create returns one
 * shared factory from InstanceHolder, while get and newInstance both build a new mapper each time
 * they are called.
 */
package com.telvinor.jetsmartgateway.omnibus.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OmnibusProductInfoApiMapper_Factory implements Factory<OmnibusProductInfoApiMapper> {
  @Override
  public OmnibusProductInfoApiMapper get() {
    return newInstance();
  }

  public static OmnibusProductInfoApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OmnibusProductInfoApiMapper newInstance() {
    return new OmnibusProductInfoApiMapper();
  }

  private static final class InstanceHolder {
    private static final OmnibusProductInfoApiMapper_Factory INSTANCE = new OmnibusProductInfoApiMapper_Factory();
  }
}
