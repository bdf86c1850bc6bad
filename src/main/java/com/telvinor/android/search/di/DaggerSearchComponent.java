/*
 * Wires the search screen's object graph: a factory takes a SearchDataDependencies instance and
 * builds a component that can hand out SearchViewModel instances and inject a SearchFragment.
 * Repositories come from SearchDataDependencies through small adapter providers, which ask for the
 * repository again on every get(). Use cases, UI mappers and analytics mappers are layered on top
 * of those adapters as Dagger factory providers, ending in the view model provider. Only
 * DomainConstants and TextProvider are memoized, once per component; every other provider builds a
 * new object on each request. All providers are linked once, in dependency order, when the
 * component is constructed, and no repository is touched until something calls get().
 */
package com.telvinor.android.search.di;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper_Factory;
import com.telvinor.android.common.di.CommonModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.search.SearchDataDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor_Factory;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.experiments.usecase.GetIsLimitNumberOfRatingsEnabled;
import com.telvinor.android.domain.experiments.usecase.GetIsLimitNumberOfRatingsEnabled_Factory;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.favorite.usecase.GetFavorites_Factory;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch_Factory;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch_Factory;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetDishesPage_Factory;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage_Factory;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation_Factory;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.search.fragment.SearchFragment_MembersInjector;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper_Factory;
import com.telvinor.android.search.mapper.BadgeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryFeeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryTimeUiMapper_Factory;
import com.telvinor.android.search.mapper.DishUiMapper;
import com.telvinor.android.search.mapper.DishUiMapper_Factory;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.DishesPageUiMapper_Factory;
import com.telvinor.android.search.mapper.DistanceMetresUiMapper_Factory;
import com.telvinor.android.search.mapper.MinimumOrderUiMapper_Factory;
import com.telvinor.android.search.mapper.RecentSearchUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchItemStatusUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper_Factory;
import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;
import com.telvinor.android.search.presentation.SearchViewModel_Factory;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.StatusTrackingMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Entry point for building the search component; callers go through factory(), since the class
 * itself holds no state and cannot be instantiated.
 */
@SuppressWarnings("unchecked")
public final class DaggerSearchComponent {
  /**
   * Private so the class only serves as a holder for the static factory() method and the nested
   * implementation.
   */
  private DaggerSearchComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; each create() on it produces an independent
   * component with its own memoized DomainConstants and TextProvider.
   */
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a component from one SearchDataDependencies instance; that instance is the only
   * external input the graph needs.
   */
  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(SearchDataDependencies searchDataDependencies) {
      // Rejects a null dependencies object right away with a NullPointerException. Without this
      // check, the failure would only appear later, on the first get() of any repository adapter.
      Preconditions.checkNotNull(searchDataDependencies);
      // The component is fully wired by its constructor, so the returned object is ready for
      // inject() and getSearchViewModelProvider() immediately.
      return new SearchComponentImpl(searchDataDependencies);
    }
  }

  /**
   * Holds one Provider field per binding in the graph. Every field is assigned exactly once in
   * initialize() and never changes after construction.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * Memoized per component, so every use case, mapper and view model built from this component
     * shares one DomainConstants.
     */
    private Provider<DomainConstants> domainConstantsProvider;

    /**
     * Each repository adapter asks SearchDataDependencies on every get(); whether callers share a
     * repository instance depends entirely on that dependencies object.
     */
    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<SelectedLocationRepository> provideSelectedLocationRepositoryProvider;

    private Provider<LanguageRepository> provideLanguageRepositoryProvider;

    private Provider<OrderModeAndOrderFlowRepository> provideOrderModeAndOrderFlowRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserFlagRepository> provideUserFlagRepositoryProvider;

    private Provider<RestaurantListRepository> provideRestaurantListRepositoryProvider;

    /**
     * Despite the "Manager" in its name, this yields a FeatureToggleRepository. It feeds both page
     * use cases and the two experiment flags.
     */
    private Provider<FeatureToggleRepository> provideFeatureToggleManagerProvider;

    private Provider<TakeawayConfiguration> provideTakeawayConfigurationProvider;

    private Provider<GetRestaurantsPage> getRestaurantsPageProvider;

    private Provider<GetDishesPage> getDishesPageProvider;

    private Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

    private Provider<GetRecentSearches> getRecentSearchesProvider;

    private Provider<AddRecentSearch> addRecentSearchProvider;

    private Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

    /**
     * Memoized per component and shared by the restaurant and dish UI mappers.
     */
    private Provider<TextProvider> provideTextProvider;

    private Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

    private Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

    private Provider<DishUiMapper> dishUiMapperProvider;

    private Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

    private Provider<CommonAnalyticsRepository> provideCommonAnalyticsRepositoryProvider;

    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

    private Provider<SearchAnalyticsRepository> provideSearchAnalyticsRepositoryProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

    private Provider<GetCountry> getCountryProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    private Provider<ClearRecentSearches> clearRecentSearchesProvider;

    private Provider<RemoveRecentSearch> removeRecentSearchProvider;

    private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

    private Provider<GetFavorites> getFavoritesProvider;

    private Provider<SelectItemAnalyticsRepository> provideSelectItemAnalyticsRepositoryProvider;

    private Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider;

    private Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider;

    private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

    private Provider<GetIsLimitNumberOfRatingsEnabled> getIsLimitNumberOfRatingsEnabledProvider;

    /**
     * Unscoped: each get() builds a new SearchViewModel, together with new use cases and mappers
     * for it, while the two memoized bindings stay shared.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    @Override
    public Provider<SearchViewModel> getSearchViewModelProvider() {
      return searchViewModelProvider;
    }

    /**
     * Only reached through Factory.create(), which has already null-checked the argument.
     */
    private SearchComponentImpl(SearchDataDependencies searchDataDependencies) {
      initialize(searchDataDependencies);
    }

    /**
     * Assignments run in dependency order because each create(...) call captures the provider
     * references passed at that moment. For example, getRecentSearchesProvider must come after
     * provideRecentSearchRepositoryProvider; moving it above would hand the factory a null
     * provider, which fails only when a view model is first requested.
     */
    private void initialize(SearchDataDependencies searchDataDependencies) {
      // SingleCheck keeps the first created instance and returns it afterwards. If two threads
      // race on the very first get(), more than one instance may be created, because this wrapper
      // does not lock.
      this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
      // Creating the adapter only stores the dependencies reference. provideCountryRepository() is
      // not called until something requests a CountryRepository.
      this.provideCountryRepositoryProvider = new ProvideCountryRepositoryProvider(searchDataDependencies);
      this.provideSelectedLocationRepositoryProvider = new ProvideSelectedLocationRepositoryProvider(searchDataDependencies);
      this.provideLanguageRepositoryProvider = new ProvideLanguageRepositoryProvider(searchDataDependencies);
      this.provideOrderModeAndOrderFlowRepositoryProvider = new ProvideOrderModeAndOrderFlowRepositoryProvider(searchDataDependencies);
      this.provideSearchRepositoryProvider = new ProvideSearchRepositoryProvider(searchDataDependencies);
      this.provideUserFlagRepositoryProvider = new ProvideUserFlagRepositoryProvider(searchDataDependencies);
      this.provideRestaurantListRepositoryProvider = new ProvideRestaurantListRepositoryProvider(searchDataDependencies);
      this.provideFeatureToggleManagerProvider = new ProvideFeatureToggleManagerProvider(searchDataDependencies);
      this.provideTakeawayConfigurationProvider = new ProvideTakeawayConfigurationProvider(searchDataDependencies);
      // GetRestaurantsPage and GetDishesPage take the same ten providers in the same order,
      // matching the parameter order of their factories; the nine repository and configuration
      // adapters feed only these two use cases, plus the smaller use cases below.
      this.getRestaurantsPageProvider = GetRestaurantsPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider, provideUserFlagRepositoryProvider, provideRestaurantListRepositoryProvider, provideFeatureToggleManagerProvider, provideTakeawayConfigurationProvider);
      this.getDishesPageProvider = GetDishesPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider, provideUserFlagRepositoryProvider, provideRestaurantListRepositoryProvider, provideFeatureToggleManagerProvider, provideTakeawayConfigurationProvider);
      // Shared by GetRecentSearches, AddRecentSearch, ClearRecentSearches and RemoveRecentSearch,
      // so all recent-search operations go through the same dependencies method.
      this.provideRecentSearchRepositoryProvider = new ProvideRecentSearchRepositoryProvider(searchDataDependencies);
      this.getRecentSearchesProvider = GetRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
      // AddRecentSearch also receives the memoized DomainConstants, so it sees the same instance
      // as the page use cases and the view model.
      this.addRecentSearchProvider = AddRecentSearch_Factory.create(provideRecentSearchRepositoryProvider, domainConstantsProvider);
      // The four parameterless sub-mapper factories take no inputs, so each AdditionalInfoUiMapper
      // gets its own fresh delivery-time, delivery-fee, minimum-order and distance mappers.
      this.additionalInfoUiMapperProvider = AdditionalInfoUiMapper_Factory.create(DeliveryTimeUiMapper_Factory.create(), DeliveryFeeUiMapper_Factory.create(), MinimumOrderUiMapper_Factory.create(), DistanceMetresUiMapper_Factory.create());
      // Assigned before the restaurant and dish UI mappers, because both capture this provider
      // reference.
      this.provideTextProvider = SingleCheck.provider(CommonModule_Companion_ProvideTextProviderFactory.create());
      // The restaurant UI mapper combines additional info, badges, item status, DomainConstants
      // and text; the page mapper on the next line wraps it for whole result pages.
      this.searchRestaurantUiMapperProvider = SearchRestaurantUiMapper_Factory.create(additionalInfoUiMapperProvider, BadgeUiMapper_Factory.create(), SearchItemStatusUiMapper_Factory.create(), domainConstantsProvider, provideTextProvider);
      this.searchRestaurantsPageUiMapperProvider = SearchRestaurantsPageUiMapper_Factory.create(searchRestaurantUiMapperProvider);
      // Reuses the same AdditionalInfoUiMapper provider as the restaurant mapper. That provider is
      // unscoped, so the dish mapper still gets its own instance; it takes no badge mapper and no
      // DomainConstants.
      this.dishUiMapperProvider = DishUiMapper_Factory.create(additionalInfoUiMapperProvider, SearchItemStatusUiMapper_Factory.create(), provideTextProvider);
      this.dishesPageUiMapperProvider = DishesPageUiMapper_Factory.create(dishUiMapperProvider);
      this.provideCommonAnalyticsRepositoryProvider = new ProvideCommonAnalyticsRepositoryProvider(searchDataDependencies);
      // The common and search analytics interactors each wrap their own repository adapter, so the
      // two kinds of events come from separate dependencies methods.
      this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(provideCommonAnalyticsRepositoryProvider);
      this.provideSearchAnalyticsRepositoryProvider = new ProvideSearchAnalyticsRepositoryProvider(searchDataDependencies);
      // Built before SearchAnalyticsInteractor, which captures it, and passed again later to the
      // view model, so both draw on the same selected-location repository adapter.
      this.getSelectedLocationProvider = GetSelectedLocation_Factory.create(provideSelectedLocationRepositoryProvider);
      this.searchAnalyticsInteractorProvider = SearchAnalyticsInteractor_Factory.create(provideSearchAnalyticsRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, getSelectedLocationProvider);
      // These three small use cases read the same country, language and order-mode adapters that
      // the page use cases use.
      this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider);
      this.getLanguageProvider = GetLanguage_Factory.create(provideLanguageRepositoryProvider);
      this.getOrderModeProvider = GetOrderMode_Factory.create(provideOrderModeAndOrderFlowRepositoryProvider);
      this.clearRecentSearchesProvider = ClearRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
      this.removeRecentSearchProvider = RemoveRecentSearch_Factory.create(provideRecentSearchRepositoryProvider);
      // GetFavorites needs the country repository as well as the favorite repository; both are
      // adapters over SearchDataDependencies.
      this.provideFavoriteRepositoryProvider = new ProvideFavoriteRepositoryProvider(searchDataDependencies);
      this.getFavoritesProvider = GetFavorites_Factory.create(provideFavoriteRepositoryProvider, provideCountryRepositoryProvider);
      this.provideSelectItemAnalyticsRepositoryProvider = new ProvideSelectItemAnalyticsRepositoryProvider(searchDataDependencies);
      // Restaurant selection tracking uses five sub-mappers, including partner type, and builds a
      // new set of them on each get().
      this.selectSearchRestaurantTrackingMapperProvider = SelectSearchRestaurantTrackingMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create(), RestaurantPartnerTypeTrackingMapper_Factory.create());
      // Dish selection tracking uses the same first four sub-mappers as restaurants but no
      // partner-type mapper.
      this.selectDishTrackingMapperProvider = SelectDishTrackingMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create());
      // Both experiment flags read from the same feature-toggle adapter that the page use cases
      // use.
      this.isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(provideFeatureToggleManagerProvider);
      this.getIsLimitNumberOfRatingsEnabledProvider = GetIsLimitNumberOfRatingsEnabled_Factory.create(provideFeatureToggleManagerProvider);
      // The view model takes 26 providers, in its factory's parameter order: use cases, UI
      // mappers, analytics interactors and tracking mappers. It receives the select-item analytics
      // repository directly rather than through an interactor, and it gets a new instance of each
      // parameterless tracking or recent-search mapper per view model.
      this.searchViewModelProvider = SearchViewModel_Factory.create(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, SearchTabTrackingEnumMapper_Factory.create(), RestaurantItemTrackingMapper_Factory.create(), DishItemTrackingMapper_Factory.create(), AnalyticsSearchQueryMapper_Factory.create(), getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, RecentSearchUiMapper_Factory.create(), getFavoritesProvider, getSelectedLocationProvider, provideSelectItemAnalyticsRepositoryProvider, selectSearchRestaurantTrackingMapperProvider, selectDishTrackingMapperProvider, isOmnibusEnabledProvider, getIsLimitNumberOfRatingsEnabledProvider);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * Injects a Provider rather than a ready view model, so the fragment decides when and how
     * often to build one. TabStateUiMapper is created with new, so each injected fragment gets its
     * own instance.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSearchViewModelProvider(instance, getSearchViewModelProvider());
      SearchFragment_MembersInjector.injectTabStateUiMapper(instance, new TabStateUiMapper());
      return instance;
    }

    /**
     * Adapts one SearchDataDependencies method to Provider; the remaining nested classes repeat
     * this pattern for the other repositories and configuration. Consumers are the two page use
     * cases, GetCountry and GetFavorites.
     */
    private static final class ProvideCountryRepositoryProvider implements Provider<CountryRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideCountryRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public CountryRepository get() {
        // Calls through on every get(); a null result fails here with a NullPointerException that
        // names the component, rather than failing later inside a use case.
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCountryRepository());
      }
    }

    /**
     * Consumed by the two page use cases and by GetSelectedLocation.
     */
    private static final class ProvideSelectedLocationRepositoryProvider implements Provider<SelectedLocationRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideSelectedLocationRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public SelectedLocationRepository get() {
        // The same null check as the country adapter applies to each adapter below.
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSelectedLocationRepository());
      }
    }

    /**
     * Consumed by the two page use cases and GetLanguage.
     */
    private static final class ProvideLanguageRepositoryProvider implements Provider<LanguageRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideLanguageRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public LanguageRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideLanguageRepository());
      }
    }

    /**
     * Consumed by the page use cases, GetOrderMode and SearchAnalyticsInteractor, which makes it
     * the widest-shared adapter besides the country one.
     */
    private static final class ProvideOrderModeAndOrderFlowRepositoryProvider implements Provider<OrderModeAndOrderFlowRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideOrderModeAndOrderFlowRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public OrderModeAndOrderFlowRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideOrderModeAndOrderFlowRepository());
      }
    }

    /**
     * Feeds only GetRestaurantsPage and GetDishesPage.
     */
    private static final class ProvideSearchRepositoryProvider implements Provider<SearchRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideSearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public SearchRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchRepository());
      }
    }

    /**
     * Feeds only the two page use cases.
     */
    private static final class ProvideUserFlagRepositoryProvider implements Provider<UserFlagRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideUserFlagRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public UserFlagRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideUserFlagRepository());
      }
    }

    /**
     * Feeds only the two page use cases.
     */
    private static final class ProvideRestaurantListRepositoryProvider implements Provider<RestaurantListRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideRestaurantListRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public RestaurantListRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideRestaurantListRepository());
      }
    }

    /**
     * Wraps provideFeatureToggleManager(); consumers are the page use cases, IsOmnibusEnabled and
     * GetIsLimitNumberOfRatingsEnabled.
     */
    private static final class ProvideFeatureToggleManagerProvider implements Provider<FeatureToggleRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideFeatureToggleManagerProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public FeatureToggleRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFeatureToggleManager());
      }
    }

    /**
     * Configuration is supplied the same way as a repository and feeds only the two page use
     * cases.
     */
    private static final class ProvideTakeawayConfigurationProvider implements Provider<TakeawayConfiguration> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideTakeawayConfigurationProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public TakeawayConfiguration get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideTakeawayConfiguration());
      }
    }

    /**
     * Backs all four recent-search use cases; each get() asks the dependencies again.
     */
    private static final class ProvideRecentSearchRepositoryProvider implements Provider<RecentSearchRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideRecentSearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public RecentSearchRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideRecentSearchRepository());
      }
    }

    /**
     * Sole input of CommonAnalyticsInteractor.
     */
    private static final class ProvideCommonAnalyticsRepositoryProvider implements Provider<CommonAnalyticsRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideCommonAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public CommonAnalyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCommonAnalyticsRepository());
      }
    }

    /**
     * Combined in SearchAnalyticsInteractor with order mode and selected location.
     */
    private static final class ProvideSearchAnalyticsRepositoryProvider implements Provider<SearchAnalyticsRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideSearchAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public SearchAnalyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchAnalyticsRepository());
      }
    }

    /**
     * Consumed only by GetFavorites.
     */
    private static final class ProvideFavoriteRepositoryProvider implements Provider<FavoriteRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideFavoriteRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public FavoriteRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFavoriteRepository());
      }
    }

    /**
     * Passed straight to SearchViewModel with no use case in between.
     */
    private static final class ProvideSelectItemAnalyticsRepositoryProvider implements Provider<SelectItemAnalyticsRepository> {
      private final SearchDataDependencies searchDataDependencies;

      ProvideSelectItemAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
        this.searchDataDependencies = searchDataDependencies;
      }

      @Override
      public SelectItemAnalyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSelectItemAnalyticsRepository());
      }
    }
  }
}
