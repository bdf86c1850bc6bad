/*
 * Supplies a GsonConverterFactory by delegating to the singleton JetSmartGatewayConfigModule. The
 * factory has no dependencies, so create always returns the one shared instance held by
 * InstanceHolder.
 */
package com.telvinor.jetsmartgateway.omnibus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSmartGatewayConfigModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory();
  }

  public static JetSmartGatewayConfigModule_ProvidesGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory providesGsonConverterFactory() {
    // checkNotNullFromProvides throws if the module method returns null, so a bad provider method
    // fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(JetSmartGatewayConfigModule.INSTANCE.providesGsonConverterFactory());
  }

  private static final class InstanceHolder {
    private static final JetSmartGatewayConfigModule_ProvidesGsonConverterFactoryFactory INSTANCE = new JetSmartGatewayConfigModule_ProvidesGsonConverterFactoryFactory();
  }
}
