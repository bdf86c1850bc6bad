/*
 * Supplies the module's GsonConverterFactory to Dagger. The module method takes no arguments, so
 * one shared factory object, held by the nested class below, serves every caller, and each get()
 * still calls the module.
 */
package com.telvinor.android.bff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class BffConfigModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory();
  }

  public static BffConfigModule_ProvidesGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory providesGsonConverterFactory() {
    return Preconditions.<GsonConverterFactory>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesGsonConverterFactory());
  }

  /**
   * The JVM builds the shared factory the first time create() reaches this holder.
   */
  private static final class InstanceHolder {
    private static final BffConfigModule_ProvidesGsonConverterFactoryFactory INSTANCE = new BffConfigModule_ProvidesGsonConverterFactoryFactory();
  }
}
