/*
 * Fills the six base dependency fields of a TakeawayContent for any activity type that extends
 * TakeawayActivity. The injector stores six providers, and on injectMembers it reads each one once
 * and writes the value through a public static setter. RestaurantListContent_MembersInjector calls
 * these same setters, so a change to a field here changes how both kinds of content are filled.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ActivityType is only passed through to TakeawayContent's type, and no method here depends on
 * which activity type is chosen.
 */
public final class TakeawayContent_MembersInjector<ActivityType extends TakeawayActivity> implements MembersInjector<TakeawayContent<ActivityType>> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetRoute> getRouteProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public TakeawayContent_MembersInjector(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getRouteProvider = getRouteProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Generic, so the caller picks ActivityType at the call site; the returned injector behaves the
   * same for every choice.
   */
  public static <ActivityType extends TakeawayActivity> MembersInjector<TakeawayContent<ActivityType>> create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new TakeawayContent_MembersInjector<ActivityType>(featureToggleRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, getSelectedLocationProvider, getRouteProvider, viewModelFactoryProvider);
  }

  /**
   * Touches only the six base fields, each read once in field order and assigned without null
   * checks. A subclass with further fields needs its own injector that calls these setters and
   * then fills the rest.
   */
  @Override
  public void injectMembers(TakeawayContent<ActivityType> instance) {
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    injectGetRoute(instance, getRouteProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and generic, so it accepts a TakeawayContent of any activity type, including a
   * RestaurantListContent passed in by its own injector.
   */
  public static <ActivityType extends TakeawayActivity> void injectFeatureToggleRepository(
      TakeawayContent<ActivityType> instance, FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectCountryRepository(
      TakeawayContent<ActivityType> instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectLanguageRepository(
      TakeawayContent<ActivityType> instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectGetSelectedLocation(
      TakeawayContent<ActivityType> instance, GetSelectedLocation getSelectedLocation) {
    instance.getSelectedLocation = getSelectedLocation;
  }

  public static <ActivityType extends TakeawayActivity> void injectGetRoute(
      TakeawayContent<ActivityType> instance, GetRoute getRoute) {
    instance.getRoute = getRoute;
  }

  /**
   * Fills viewModelFactory only. The RestaurantListContent injector fills a separately named
   * factory field from its own provider.
   */
  public static <ActivityType extends TakeawayActivity> void injectViewModelFactory(
      TakeawayContent<ActivityType> instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
