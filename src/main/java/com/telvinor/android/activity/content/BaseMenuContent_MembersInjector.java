/*
 * Fills the five @Inject fields declared by BaseMenuContent and six fields it inherits from
 * TakeawayContent, using eleven stored providers. injectMembers() first sets the inherited fields
 * through TakeawayContent_MembersInjector's static helpers, then sets this class's own fields
 * through the static helpers below. Because each helper is static and sets one field, another
 * injector can reuse an assignment without holding an instance of this class, as this class does
 * with TakeawayContent's helpers.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMenuContent_MembersInjector implements MembersInjector<BaseMenuContent> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetRoute> getRouteProvider;

  /**
   * Fills the inherited viewModelFactory field; despite the similar name it is separate from
   * factoryProvider, which fills BaseMenuContent's own factory field.
   */
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the providers without calling any, so a null provider only fails, with a
   * NullPointerException, once injectMembers() reaches it.
   */
  public BaseMenuContent_MembersInjector(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getRouteProvider = getRouteProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<BaseMenuContent> create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new BaseMenuContent_MembersInjector(featureToggleRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, getSelectedLocationProvider, getRouteProvider, viewModelFactoryProvider, trackingManagerProvider, analyticsTitleManagerProvider, serverTimeRepositoryProvider, factoryProvider, featureManagerProvider);
  }

  /**
   * Inherited fields are set before this class's own, and each provider is called once per
   * injection in the order shown. If a provider throws, the fields after it are left unassigned.
   */
  @Override
  public void injectMembers(BaseMenuContent instance) {
    TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    TakeawayContent_MembersInjector.injectGetRoute(instance, getRouteProvider.get());
    // The ViewModelInjectionFactory goes to the superclass field here, while factoryProvider fills
    // BaseMenuContent.factory separately at the end.
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    // The target field is package-private in BaseMenuContent, which this injector can reach only
    // because it shares the package.
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Each static helper writes one field directly and does nothing else, so calling it on an
   * instance that is already injected just replaces that single dependency.
   */
  public static void injectTrackingManager(BaseMenuContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(BaseMenuContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectServerTimeRepository(BaseMenuContent instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectFactory(BaseMenuContent instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFeatureManager(BaseMenuContent instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
