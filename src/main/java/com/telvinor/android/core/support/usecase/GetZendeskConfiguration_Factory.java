/*
 * Supplies GetZendeskConfiguration objects to Dagger by asking each of its four providers for a
 * value on every get() and passing the results straight to the GetZendeskConfiguration
 * constructor. create() wraps a set of providers in a new factory, and newInstance() takes
 * dependencies that are already resolved, so both paths end in the same constructor call.
 */
package com.telvinor.android.core.support.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetZendeskConfiguration_Factory implements Factory<GetZendeskConfiguration> {
  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  private final Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider;

  public GetZendeskConfiguration_Factory(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.zendeskPersonalDetailsMapperProvider = zendeskPersonalDetailsMapperProvider;
  }

  @Override
  public GetZendeskConfiguration get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // personal details, country, feature toggle, then mapper. Every call builds a new
    // GetZendeskConfiguration, and whether dependencies are reused depends only on what the
    // providers return.
    return newInstance(getPersonalDetailsProvider.get(), countryRepositoryProvider.get(), featureToggleManagerProvider.get(), zendeskPersonalDetailsMapperProvider.get());
  }

  public static GetZendeskConfiguration_Factory create(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    // Only stores the providers, so no dependency is created until get() runs.
    return new GetZendeskConfiguration_Factory(getPersonalDetailsProvider, countryRepositoryProvider, featureToggleManagerProvider, zendeskPersonalDetailsMapperProvider);
  }

  public static GetZendeskConfiguration newInstance(GetPersonalDetails getPersonalDetails, CountryRepository countryRepository, FeatureToggleRepository featureToggleManager, ZendeskPersonalDetailsMapper zendeskPersonalDetailsMapper) {
    // Performs the same construction as get(), for callers that already hold the dependencies.
    return new GetZendeskConfiguration(getPersonalDetails, countryRepository, featureToggleManager, zendeskPersonalDetailsMapper);
  }
}
