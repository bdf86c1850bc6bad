package com.telvinor.android.di.components;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Holds the injection routines for the order-flow screens. Most dependencies come from the
   * enclosing app component; feature manager and analytics repository come from this component's
   * own providers.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent component; every appComponentImpl provider read below goes through it, so it must be
     * set before any inject method runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Must be assigned before injectMenuCardContent or injectRestaurantReviewsFragment runs, or
     * get() throws NullPointerException.
     */
    private Provider<FeatureManager> bindFeatureManagerProvider;

    /**
     * Must be assigned before any of the BaseActivity-based inject methods runs, since each one
     * calls get() on it.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    /**
     * Fills fields from the top of the type hierarchy down: TakeawayContent, then BaseMenuContent,
     * then MenuCardContent. Keep that order when adding fields, so a subclass field set here is
     * never overwritten by a later base-class call. Returns the same instance it was given.
     */
    private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
      TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      TakeawayContent_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      TakeawayContent_MembersInjector.injectGetRoute(instance, getRoute());
      // viewModelInjectionFactory() runs once here and again for injectFactory below. The two
      // fields hold separate call results; whether they share one object depends on that method.
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      BaseMenuContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      BaseMenuContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Reads this component's provider, not the parent's; see the field note on
      // bindFeatureManagerProvider.
      BaseMenuContent_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      MenuCardContent_MembersInjector.injectFoodWarningUiMapper(instance, foodWarningUiMapper());
      MenuCardContent_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * Base-class fields first (BaseActivity, then TakeawayActivity, then MenuCardActivity). Each
     * get() runs at injection time, so values reflect the providers' state at that moment, not a
     * later one.
     */
    private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction(), reloadInbox() and logout() are invoked once per
      // injection. Each activity receives the result of its own call.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A fresh AnalyticsOrderModeMapper for every injected activity; instances are never shared
      // between screens.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Same provider as injectUserRepository above, read a second time; both fields get whatever
      // that provider returns on each call.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // A method call on the parent rather than a provider get(), so each injection gets that
      // method's return value.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenuCardActivity_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      MenuCardActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then the ContactFormActivity fields; the method returns the same
     * instance it was given.
     */
    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      ContactFormActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A plain field read, not a provider. The activity keeps the value dataset held at injection
      // time, and null if it was null then.
      ContactFormActivity_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      // New mapper per injection, as in injectMenuCardActivity.
      ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      return instance;
    }

    /**
     * Only the reviews fragment's own fields are set here. The feature manager comes from this
     * component's provider, so that provider must be assigned first.
     */
    private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment instance) {
      RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantReviewsFragment_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory is needed. Each injection gets the result of a separate
     * viewModelInjectionFactory() call.
     */
    private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
      CountrySelectDialog_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Sets LegacyTools fields from the parent's providers; logout() runs once per injection.
     */
    private LegacyTools injectLegacyTools(LegacyTools instance) {
      LegacyTools_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      LegacyTools_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LegacyTools_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    /**
     * Only the view-model factory is set; the result comes from a separate factory call.
     */
    private InboxMessageListFragment injectInboxMessageListFragment(InboxMessageListFragment instance) {
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Sets only ForgotPasswordActivity's own three fields, in this order.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then CreateAccountActivity fields. The login-type mapper is
     * created new for every injection.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      CreateAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Each activity owns its AnalyticsLoginTypeMapper; nothing else holds a reference to it.
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then LoginActivity fields. Requires both of this component's
     * providers to be assigned beforehand.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper per injection, as in injectCreateAccountActivity.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    /**
     * BaseActivity fields first, then VerifyAccountActivity fields; the method returns the same
     * instance it was given.
     */
    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      VerifyAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }
}
