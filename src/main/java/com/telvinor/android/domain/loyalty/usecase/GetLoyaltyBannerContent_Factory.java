/*
 * Assembles GetLoyaltyBannerContent for Dagger from two dependencies. get() resolves the
 * CountryRepository and the FeatureToggleRepository through their providers and passes both to
 * newInstance, which invokes the constructor, so each get() returns a new instance.
 */
package com.telvinor.android.domain.loyalty.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyBannerContent_Factory implements Factory<GetLoyaltyBannerContent> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the second constructor argument of GetLoyaltyBannerContent, after the country
   * repository.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetLoyaltyBannerContent_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetLoyaltyBannerContent get() {
    // Java evaluates arguments left to right, so the country repository is resolved before the
    // feature toggle repository. If either provider throws, no instance is built.
    return newInstance(countryRepositoryProvider.get(), featureToggleManagerProvider.get());
  }

  public static GetLoyaltyBannerContent_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetLoyaltyBannerContent_Factory(countryRepositoryProvider, featureToggleManagerProvider);
  }

  public static GetLoyaltyBannerContent newInstance(CountryRepository countryRepository,
      FeatureToggleRepository featureToggleManager) {
    return new GetLoyaltyBannerContent(countryRepository, featureToggleManager);
  }
}
