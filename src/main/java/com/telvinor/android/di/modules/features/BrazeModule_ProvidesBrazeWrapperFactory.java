/*
 * Builds a BrazeWrapper for dependency injection by handing the module's providesBrazeWrapper the
 * application, the logger and two unresolved providers. The module and the four providers come in
 * through create() or the constructor. Each get() resolves the application and the logger at that
 * moment. It passes the Braze and GetBrazeEnabled providers on as they are, so those two objects
 * are only obtained when the wrapper itself asks its providers for them.
 */
package com.telvinor.android.di.modules.features;

import com.braze.Braze;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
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
public final class BrazeModule_ProvidesBrazeWrapperFactory implements Factory<BrazeWrapper> {
  // The module instance whose providesBrazeWrapper does the actual construction; it is kept for
  // the factory's lifetime.
  private final BrazeModule module;

  private final Provider<TakeawayApplication> applicationProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<GetBrazeEnabled> getBrazeEnabledProvider;

  private final Provider<KibanaLogger> kibanaLoggerProvider;

  public BrazeModule_ProvidesBrazeWrapperFactory(BrazeModule module,
      Provider<TakeawayApplication> applicationProvider,
      Provider<Braze> brazeProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
    this.getBrazeEnabledProvider = getBrazeEnabledProvider;
    this.kibanaLoggerProvider = kibanaLoggerProvider;
  }

  @Override
  public BrazeWrapper get() {
    // Only the application and logger providers are resolved here, on every call; the factory
    // keeps no result between calls.
    return providesBrazeWrapper(module, applicationProvider.get(), brazeProvider, getBrazeEnabledProvider, kibanaLoggerProvider.get());
  }

  public static BrazeModule_ProvidesBrazeWrapperFactory create(BrazeModule module,
      Provider<TakeawayApplication> applicationProvider,
      Provider<Braze> brazeProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    return new BrazeModule_ProvidesBrazeWrapperFactory(module, applicationProvider, brazeProvider, getBrazeEnabledProvider, kibanaLoggerProvider);
  }

  public static BrazeWrapper providesBrazeWrapper(BrazeModule instance, TakeawayApplication application, Provider<Braze> braze, Provider<GetBrazeEnabled> getBrazeEnabled, KibanaLogger kibanaLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // is never injected as the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeWrapper(application, braze, getBrazeEnabled, kibanaLogger));
  }
}
