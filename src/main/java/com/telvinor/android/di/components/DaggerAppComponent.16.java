package com.telvinor.android.di.components;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import javax.inject.Provider;

/**
 * Holds the injection routines for the order-flow screens. Each inject method fills an instance
 * that already exists and hands back that same instance, so callers can chain on the result.
 * Dependencies come either from this component's own providers or from the shared
 * appComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Bindings that are app-wide are read through appComponentImpl. Only the three providers
   * declared below are held here, so their lifetimes follow this component and not the app
   * component.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    /**
     * Every inject method dereferences this field, so it must be set before any of them runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Members declared on TakeawayContent are filled before those declared on
     * RestaurantListContent. Code running in the subclass setters can then rely on the base fields
     * being present.
     */
    private RestaurantListContent injectRestaurantListContent(
        RestaurantListContent instance) {
      // Each cast assumes the app-level provider yields this type. If the binding behind the
      // provider is changed to another type, the failure is a ClassCastException at injection
      // time, not a compile error.
      TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      TakeawayContent_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      TakeawayContent_MembersInjector.injectGetRoute(instance, getRoute());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // The feature toggle repository is fetched a second time for the subclass's own field. If
      // the binding is unscoped, this field and the base-class field can hold different instances.
      RestaurantListContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      // viewModelInjectionFactory() is called separately for each field that needs it. Nothing
      // here makes two screens, or the two factory fields above, share one factory object.
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // The mappers created with new below belong to this one injected screen. State kept in them
      // is never shared with other screens.
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // A fresh UserFlagsRepositoryImpl is built for every injection instead of coming from a
      // provider. Any state it keeps lasts only as long as this content.
      RestaurantListContent_MembersInjector.injectUserFlagRepository(instance, new UserFlagsRepositoryImpl());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MenuCardSearchFragment injectMenuCardSearchFragment(MenuCardSearchFragment instance) {
      MenuCardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenuCardSearchFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      MenuCardSearchFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      // The dataset is read directly from the field rather than through a provider. The fragment
      // receives whatever reference the field holds at injection time, including null if it has
      // not been set yet. A later reassignment of the field is not seen by the fragment.
      MenuCardSearchFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      MenuCardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      MenuCardSearchFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // This FeatureManager comes from the provider owned by this component, not from
      // appComponentImpl. Its sharing therefore follows this component's scope.
      MenuCardSearchFragment_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      // A new food warning mapper is obtained per injection through this component's helper
      // method.
      MenuCardSearchFragment_MembersInjector.injectFoodWarningUiMapper(instance, foodWarningUiMapper());
      MenuCardSearchFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(
        RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // As with the menu search fragment, this captures the current dataset reference once.
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      return instance;
    }

    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(
        RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      // Captures the current dataset reference once, at injection time.
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      return instance;
    }

    /**
     * The BaseActivity members are injected first and in the same order as for every other
     * activity here. When a base field is added, it has to be added to each activity's inject
     * method.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // The result of setCurrentOrder() is resolved once per activity instance and kept for that
      // activity's lifetime.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // This analytics repository comes from this component's provider, not from the app
      // component.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BasketActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      // The order mode mapper is created new for this activity and not shared with the fragments
      // that also build one.
      BasketActivity_MembersInjector.injectAnalyticsOrderModeMapper(instance, new AnalyticsOrderModeMapper());
      BasketActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * NoteActivity gets only the BaseActivity members. Any field declared on NoteActivity itself
     * stays unset by this method.
     */
    private NoteActivity injectNoteActivity(NoteActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * Like NoteActivity, only the base members are injected here.
     */
    private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      return instance;
    }

    private RestaurantDiscountsFragment injectRestaurantDiscountsFragment(
        RestaurantDiscountsFragment instance) {
      RestaurantDiscountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Both feature checks are evaluated once, when the fragment is injected. If a flag changes
     * later, an already injected fragment keeps the earlier value until it is injected again.
     */
    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      // This is injected before the view model factory. Only the order of the setter calls depends
      // on this, not the values passed.
      RestaurantInfoFragment_MembersInjector.injectIsMenuDsaFeeTransparencyEnabled(instance, isMenuDsaFeeTransparencyEnabled());
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantInfoFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabled());
      RestaurantInfoFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private CheckoutOverviewFragment injectCheckoutOverviewFragment(
        CheckoutOverviewFragment instance) {
      CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CheckoutOverviewFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      // This is the only screen here that takes the dine-in order details repository.
      CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, (DineInOrderDetailsRepository) appComponentImpl.dineInOrderDetailsRepositoryImplProvider.get());
      // Both analytics mappers are new per injection.
      CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * FavoriteActivity is filled through its own injector only. None of the BaseActivity members
     * are set by this method.
     */
    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      FavoriteActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      FavoriteActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      return instance;
    }

    /**
     * The sidebar takes the menu repository from this component's provider and everything else
     * from the app component. Swapping the source would change whether the sidebar shares the menu
     * repository with other order-flow screens.
     */
    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RedesignedSidebar_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      // Each call to getSelectedLocation() produces the value for this sidebar alone. The
      // restaurant list content gets its own through a separate call.
      RedesignedSidebar_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      RedesignedSidebar_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // getTokenLegacy() is resolved once per sidebar instance at injection time.
      RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacy());
      RedesignedSidebar_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }
  }
}
