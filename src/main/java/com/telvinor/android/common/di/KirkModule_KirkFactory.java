/*
 * Obtains a Kirk instance from KirkModule.INSTANCE.kirk, feeding it an Android Context, a
 * TakeawayConfiguration, a CountryRepository and an IdManager. The four providers are stored when
 * the factory is built and queried only when get runs. Every result passes through a non-null
 * check, so a module method that returns null surfaces as an exception while the dependency graph
 * is being built.
 */
package com.telvinor.android.common.di;

import android.content.Context;

import com.renvalio.kirk.Kirk;
import com.telvinor.android.common.analytics.IdManager;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KirkModule_KirkFactory implements Factory<Kirk> {
  // Listed in the same order as the parameters of kirk, which get passes through without
  // reordering.
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<IdManager> idManagerProvider;

  public KirkModule_KirkFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<IdManager> idManagerProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.idManagerProvider = idManagerProvider;
  }

  @Override
  public Kirk get() {
    // Every get call asks each provider again and invokes the module method again; any reuse of a
    // single Kirk has to come from scoping outside this class.
    return kirk(contextProvider.get(), takeawayConfigurationProvider.get(), countryRepositoryProvider.get(), idManagerProvider.get());
  }

  public static KirkModule_KirkFactory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<IdManager> idManagerProvider) {
    return new KirkModule_KirkFactory(contextProvider, takeawayConfigurationProvider, countryRepositoryProvider, idManagerProvider);
  }

  public static Kirk kirk(Context context, TakeawayConfiguration takeawayConfiguration,
      CountryRepository countryRepository, IdManager idManager) {
    // Lets callers with ready-made arguments skip the providers while still getting the same
    // NullPointerException on a null result as get.
    return Preconditions.checkNotNullFromProvides(KirkModule.INSTANCE.kirk(context, takeawayConfiguration, countryRepository, idManager));
  }
}
