/*
 * Fills the dependency fields of a RedesignedSidebar that already exists, since the injector never
 * creates the sidebar itself. Thirteen providers are captured once, through the constructor or the
 * static create method. Each injectMembers call asks every provider for a value and passes it to a
 * static inject method that assigns exactly one field. Those static methods are public, so other
 * code can set a single field without building the injector. Apart from the stored providers,
 * nothing is kept between calls.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * These suppressions apply to every member of the class, so code added here also gets no
 * unchecked, raw-type or Kotlin-internal warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedesignedSidebar_MembersInjector implements MembersInjector<RedesignedSidebar> {
  // The injector stores providers rather than their values, so each injection pulls a value only
  // at the moment it runs. There is one provider per injected sidebar field, declared in the same
  // order that injectMembers uses.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  // Each argument is stored in the field of the same type. The parameters are positional, so
  // callers must pass the providers in exactly this sequence. Nothing is checked here, so a
  // missing provider only shows up when injectMembers calls get on it.
  public RedesignedSidebar_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.textProviderProvider = textProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  // Only forwards to the constructor with the arguments in unchanged order, so the two parameter
  // lists must stay identical.
  public static MembersInjector<RedesignedSidebar> create(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RedesignedSidebar_MembersInjector(trackingManagerProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, factoryProvider, getTokenLegacyProvider, textProviderProvider, userRepositoryProvider, countryRepositoryProvider, clientIdsRepositoryProvider, languageRepositoryProvider, getSelectedLocationProvider, menuRepositoryProvider, basketRepositoryProvider);
  }

  // Calls get on each provider once per injection and then stores the results. Whether the sidebar
  // receives a fresh object or a shared one depends on how each provider is scoped, which this
  // class does not decide.
  @Override
  public void injectMembers(RedesignedSidebar instance) {
    // Fields are set one after another. Each step only assigns, so the order does not change the
    // result. If a provider throws, the fields before it are already set and those after it stay
    // untouched.
    RedesignedSidebar_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    RedesignedSidebar_MembersInjector.injectFactory(instance, factoryProvider.get());
    RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacyProvider.get());
    RedesignedSidebar_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    RedesignedSidebar_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    RedesignedSidebar_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    RedesignedSidebar_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    // The sidebar receives the GetSelectedLocation object itself, not a location; reading the
    // location is left to the sidebar.
    RedesignedSidebar_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    RedesignedSidebar_MembersInjector.injectMenuRepository(instance, menuRepositoryProvider.get());
    RedesignedSidebar_MembersInjector.injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // Each static inject method writes straight to a sidebar field, so that field must be reachable
  // from this package and cannot be private. The value is stored as given, null included, with no
  // further logic.
  public static void injectTrackingManager(RedesignedSidebar instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(RedesignedSidebar instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RedesignedSidebar instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectFactory(RedesignedSidebar instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectGetTokenLegacy(RedesignedSidebar instance, GetTokenLegacy getTokenLegacy) {
    instance.getTokenLegacy = getTokenLegacy;
  }

  public static void injectTextProvider(RedesignedSidebar instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectUserRepository(RedesignedSidebar instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCountryRepository(RedesignedSidebar instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectClientIdsRepository(RedesignedSidebar instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectLanguageRepository(RedesignedSidebar instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectGetSelectedLocation(RedesignedSidebar instance, GetSelectedLocation getSelectedLocation) {
    instance.getSelectedLocation = getSelectedLocation;
  }

  public static void injectMenuRepository(RedesignedSidebar instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  // Adding a new sidebar dependency takes five matching changes: a provider field, a parameter in
  // both the constructor and create, a line in injectMembers, and a static method like this one.
  public static void injectBasketRepository(RedesignedSidebar instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
