/*
 * Supplies SelectedLocationDataMapper objects; the mapper needs no dependencies, so create returns
 * one shared factory held by the nested class, and get returns a new mapper per call.
 */
package com.telvinor.android.data.selectedlocation.mapper;

import dagger.internal.Factory;

public final class SelectedLocationDataMapper_Factory implements Factory<SelectedLocationDataMapper> {
  @Override
  public SelectedLocationDataMapper get() {
    return newInstance();
  }

  public static SelectedLocationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedLocationDataMapper newInstance() {
    return new SelectedLocationDataMapper();
  }

  private static final class InstanceHolder {
    private static final SelectedLocationDataMapper_Factory INSTANCE = new SelectedLocationDataMapper_Factory();
  }
}
