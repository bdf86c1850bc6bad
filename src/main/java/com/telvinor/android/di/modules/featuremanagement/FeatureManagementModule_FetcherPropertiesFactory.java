/*
 * Supplies FetcherProperties built from an Android Context and a TakeawayConfiguration. Both are
 * resolved from providers on each get and passed to the fetcherProperties method on the module's
 * shared INSTANCE, and the result is checked for null before it is returned.
 */
package com.telvinor.android.di.modules.featuremanagement;

import android.content.Context;
import com.privomex.featuremanagement.core.FetcherProperties;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_FetcherPropertiesFactory implements Factory<FetcherProperties> {
  // Resolved together with the configuration provider below, once per get call.
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public FeatureManagementModule_FetcherPropertiesFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public FetcherProperties get() {
    // The Context is resolved before the configuration because arguments are evaluated left to
    // right; neither is cached here.
    return fetcherProperties(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static FeatureManagementModule_FetcherPropertiesFactory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new FeatureManagementModule_FetcherPropertiesFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static FetcherProperties fetcherProperties(Context context, TakeawayConfiguration takeawayConfiguration) {
    // A null result from fetcherProperties throws NullPointerException, so no consumer sees null.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.fetcherProperties(context, takeawayConfiguration));
  }
}
