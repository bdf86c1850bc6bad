/*
 * Builds PlaceOrderParameterMapper objects for Dagger through the no-argument constructor. The
 * factory has no fields, so create() returns one shared instance from InstanceHolder, set up when
 * that class is first used. get() returns a new mapper on every call.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceOrderParameterMapper_Factory implements Factory<PlaceOrderParameterMapper> {
  @Override
  public PlaceOrderParameterMapper get() {
    return newInstance();
  }

  public static PlaceOrderParameterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceOrderParameterMapper newInstance() {
    return new PlaceOrderParameterMapper();
  }

  private static final class InstanceHolder {
    private static final PlaceOrderParameterMapper_Factory INSTANCE = new PlaceOrderParameterMapper_Factory();
  }
}
