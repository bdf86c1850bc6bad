/*
 * Dagger factory for CountryRepositoryImpl, which needs four dependencies: a
 * ConfigRemoteDataSource, the TakeawayDatabase, a TakeawayConfiguration and a TextProvider. The
 * constructor and create only store the four providers. get() asks each provider for its value in
 * that order and passes the values to newInstance, so every call yields a new repository.
 */
package com.telvinor.android.repositories.config.country;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  // Each field is a provider rather than the dependency, so nothing is resolved until get() runs.
  private final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<TextProvider> textProviderProvider;

  public CountryRepositoryImpl_Factory(Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<TextProvider> textProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Arguments follow the constructor order: remote data source, database, configuration, text
    // provider. All four types differ, so a mix-up is caught at compile time.
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), takeawayConfigurationProvider.get(), textProviderProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<TextProvider> textProviderProvider) {
    // Only stores the providers; no repository exists until get() is called.
    return new CountryRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, takeawayConfigurationProvider, textProviderProvider);
  }

  // Builds the repository directly when all four dependencies are already at hand, bypassing the
  // providers.
  public static CountryRepositoryImpl newInstance(ConfigRemoteDataSource remoteDataSource, TakeawayDatabase database, TakeawayConfiguration takeawayConfiguration, TextProvider textProvider) {
    return new CountryRepositoryImpl(remoteDataSource, database, takeawayConfiguration, textProvider);
  }
}
