/*
 * Supplies the Braze initializer by calling providesBrazeInitializer on a BrazeModule instance
 * held by this factory. Four inputs (Context, configuration, dispatchers and logger) are resolved
 * before the call. The Braze object and the push-notification use case are passed as Providers
 * instead, so the module and initializer resolve them whenever they call get. The returned
 * initializer is null-checked.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;
import com.braze.Braze;
import com.telvinor.android.braze.BrazeConfiguration;
import com.telvinor.android.braze.BrazeInitializer;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.logs.kibana.KibanaLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvidesBrazeInitializerFactory implements Factory<BrazeInitializer> {
  // Instance whose providesBrazeInitializer method builds the result, shared by every get.
  private final BrazeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrazeConfiguration> brazeConfigurationProvider;

  // Handed on as the provider itself, not its value, so no Braze object is built when get runs.
  private final Provider<Braze> brazeProvider;

  // Also forwarded unresolved, so the use case is obtained only if and when the receiver calls get
  // on it.
  private final Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<KibanaLogger> kibanaLoggerProvider;

  public BrazeModule_ProvidesBrazeInitializerFactory(BrazeModule module,
      Provider<Context> contextProvider,
      Provider<BrazeConfiguration> brazeConfigurationProvider,
      Provider<Braze> brazeProvider,
      Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brazeConfigurationProvider = brazeConfigurationProvider;
    this.brazeProvider = brazeProvider;
    this.getBrazePushNotificationsEnabledProvider = getBrazePushNotificationsEnabledProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.kibanaLoggerProvider = kibanaLoggerProvider;
  }

  @Override
  public BrazeInitializer get() {
    // Left to right, only the Context, configuration, dispatchers and logger are resolved here.
    // brazeProvider and getBrazePushNotificationsEnabledProvider go through as they are, so an
    // error in building Braze cannot surface during this call.
    return providesBrazeInitializer(module, contextProvider.get(), brazeConfigurationProvider.get(), brazeProvider, getBrazePushNotificationsEnabledProvider, dispatchersProvider.get(), kibanaLoggerProvider.get());
  }

  // Same parameters and order as the constructor, which it simply calls.
  public static BrazeModule_ProvidesBrazeInitializerFactory create(BrazeModule module,
      Provider<Context> contextProvider,
      Provider<BrazeConfiguration> brazeConfigurationProvider,
      Provider<Braze> brazeProvider,
      Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    return new BrazeModule_ProvidesBrazeInitializerFactory(module, contextProvider, brazeConfigurationProvider, brazeProvider, getBrazePushNotificationsEnabledProvider, dispatchersProvider, kibanaLoggerProvider);
  }

  public static BrazeInitializer providesBrazeInitializer(BrazeModule instance, Context context, BrazeConfiguration brazeConfiguration, Provider<Braze> braze, Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabled, CoroutineContextProvider dispatchers, KibanaLogger kibanaLogger) {
    // The two Provider arguments reach the module unchanged. A null initializer from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeInitializer(context, brazeConfiguration, braze, getBrazePushNotificationsEnabled, dispatchers, kibanaLogger));
  }
}
