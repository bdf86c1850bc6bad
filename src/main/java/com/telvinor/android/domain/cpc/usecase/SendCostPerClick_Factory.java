/*
 * Supplies SendCostPerClick use cases from four providers: two repositories, for cost-per-click
 * data and feature toggles, and two use cases, GetCountry and GetLanguage. The constructor or
 * create stores the providers, and they are resolved only inside get(). get() passes the four
 * values to newInstance and so to the SendCostPerClick constructor.
 */
package com.telvinor.android.domain.cpc.usecase;

import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCostPerClick_Factory implements Factory<SendCostPerClick> {
  private final Provider<CostPerClickRepository> costPerClickRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Yields a GetCountry use case rather than a country repository, so resolving it may in turn
   * build that use case with its own dependencies.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  public SendCostPerClick_Factory(
      Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider) {
    this.costPerClickRepositoryProvider = costPerClickRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
  }

  @Override
  public SendCostPerClick get() {
    // Asks the providers in parameter order, repositories first and use cases last, and returns a
    // new SendCostPerClick each time. An exception from any provider stops the remaining ones from
    // being asked.
    return newInstance(costPerClickRepositoryProvider.get(), featureToggleRepositoryProvider.get(), getCountryProvider.get(), getLanguageProvider.get());
  }

  public static SendCostPerClick_Factory create(
      Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider) {
    return new SendCostPerClick_Factory(costPerClickRepositoryProvider, featureToggleRepositoryProvider, getCountryProvider, getLanguageProvider);
  }

  public static SendCostPerClick newInstance(CostPerClickRepository costPerClickRepository,
      FeatureToggleRepository featureToggleRepository, GetCountry getCountry,
      GetLanguage getLanguage) {
    return new SendCostPerClick(costPerClickRepository, featureToggleRepository, getCountry, getLanguage);
  }
}
