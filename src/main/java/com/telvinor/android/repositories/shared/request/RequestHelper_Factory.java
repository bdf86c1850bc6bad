/*
 * Supplies RequestHelper instances to the Dagger graph from a TakeawayConfiguration and a
 * LanguageRepository. create() wraps the two providers in a factory. get() asks each provider for
 * a value and passes both to newInstance(), which calls the constructor. newInstance() can also be
 * called directly when both dependencies are already at hand.
 */
package com.telvinor.android.repositories.shared.request;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHelper_Factory implements Factory<RequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public RequestHelper get() {
    // Both providers are queried on every call, and every call builds a new RequestHelper, so any
    // reuse of one instance has to be arranged outside this factory.
    return newInstance(takeawayConfigurationProvider.get(), languageRepositoryProvider.get());
  }

  public static RequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RequestHelper_Factory(takeawayConfigurationProvider, languageRepositoryProvider);
  }

  /**
   * Argument order matches the RequestHelper constructor: configuration first, then language
   * repository.
   */
  public static RequestHelper newInstance(TakeawayConfiguration takeawayConfiguration,
      LanguageRepository languageRepository) {
    return new RequestHelper(takeawayConfiguration, languageRepository);
  }
}
