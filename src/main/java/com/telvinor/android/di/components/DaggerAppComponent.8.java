package com.telvinor.android.di.components;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper;
import com.telvinor.android.promotions.braze.modal.BrazeModalFragment_MembersInjector;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Dependency graph for the app. Each inject method below assigns fields on an instance the
 * platform has already created, rather than constructing it.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent that fills the fields of screens, fragments and the messaging service. App-wide
   * bindings come from appComponentImpl, while provideFeatureFlagClientProvider and
   * bindOneAppAnalyticsRepositoryProvider belong to this subcomponent.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    /**
     * Parent graph. Every bindXxx/provideXxx provider read through this field is shared with other
     * subcomponents, so whether a value is reused or rebuilt depends on how that provider is
     * scoped there.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Only LocalFeatureToggleActivity reads this provider. It has to be assigned before that
     * inject call runs, or get() throws a NullPointerException.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    /**
     * Read by both activities that go through BaseActivity_MembersInjector. Like the feature flag
     * provider, it must be set before any inject call reaches those activities.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(MapActivityImpl activity) {
      injectMapActivityImpl(activity);
    }

    @Override
    public void inject(MapFragmentImpl fragment) {
      injectMapFragmentImpl(fragment);
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(ConnectSocialAccountFragment connectSocialAccountFragment) {
      injectConnectSocialAccountFragment(connectSocialAccountFragment);
    }

    @Override
    public void inject(LocalFeatureToggleActivity activity) {
      injectLocalFeatureToggleActivity(activity);
    }

    @Override
    public void inject(ContactSupportFragment supportFragment) {
      injectContactSupportFragment(supportFragment);
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      injectDebugSettingsActivity(activity);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(LoginVerificationActivity loginVerificationActivity) {
      injectLoginVerificationActivity(loginVerificationActivity);
    }

    @Override
    public void inject(DeeplinkTestActivity activity) {
      injectDeeplinkTestActivity(activity);
    }

    @Override
    public void inject(DeepLinkHandlerActivity activity) {
      injectDeepLinkHandlerActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    @Override
    public void inject(BrazeBannerFragmentImpl brazeBannerFragmentImpl) {
      injectBrazeBannerFragmentImpl(brazeBannerFragmentImpl);
    }

    @Override
    public void inject(BrazeModalFragmentImpl brazeModalFragmentImpl) {
      injectBrazeModalFragmentImpl(brazeModalFragmentImpl);
    }

    @Override
    public void inject(BrazeAfterOrderFragmentImpl brazeAfterOrderFragmentImpl) {
      injectBrazeAfterOrderFragmentImpl(brazeAfterOrderFragmentImpl);
    }

    /**
     * Only the currentOrder member is filled through the TakeawayActivity injector. This activity
     * gets none of the BaseActivity repositories that other activities receive.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      // viewModelInjectionFactory() is called once per injection, so every injected instance holds
      // its own factory object.
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The BaseActivity members are set first, then the subclass members. Each setter only assigns
     * a field, so the order has no effect unless the injected class reads one field inside another
     * setter.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      // The fully qualified type is needed because the name LanguageRepository is not imported in
      // this file.
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder() and getDeprecationAction() are called on every injection, so each
      // activity gets its own instance of these values instead of a provider-held one.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // This provider is owned by the subcomponent, so unlike the fields above it is read without
      // going through appComponentImpl.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The service and the activities share the same notificationHelper provider and each receive
     * their own setCurrentOrder() result.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(
        LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Gets the same BaseActivity members as PersonalInformationActivity and in the same order. If
     * BaseActivity gains a member, both methods have to stay aligned.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is built for each injected instance. Nothing is shared with
      // SocialLoginFragment, which builds its own mapper.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The Google and Facebook login clients come from app-wide providers, so login callbacks
     * depend on the lifetime those providers give them and not on the lifetime of this fragment.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, (SignInClient) appComponentImpl.provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, (CallbackManager) appComponentImpl.provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      // A new converter is built each time, the same way the login type mapper is.
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ConnectSocialAccountFragment injectConnectSocialAccountFragment(
        ConnectSocialAccountFragment instance) {
      ConnectSocialAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(
        LocalFeatureToggleActivity instance) {
      // This is the only inject method that reads provideFeatureFlagClientProvider.
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      ContactSupportFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // takeawayConfiguration is a plain field on the parent and is handed over directly, without
      // a Provider. Every debug screen therefore sees that exact object.
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, appComponentImpl.takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginVerificationActivity injectLoginVerificationActivity(
        LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is called separately in each inject method, so the test screen and the
      // handler never share an instance through this code.
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * deepLinkRepository() is built fresh for each handler activity, the same way deeplinkUtils()
     * is.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private BrazeBannerFragmentImpl injectBrazeBannerFragmentImpl(BrazeBannerFragmentImpl instance) {
      BrazeBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The text provider is set through the injector of the parent modal fragment type, and the
     * view model factory through this class's own injector. Both are needed to fill the whole
     * hierarchy.
     */
    private BrazeModalFragmentImpl injectBrazeModalFragmentImpl(BrazeModalFragmentImpl instance) {
      BrazeModalFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      BrazeModalFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private BrazeAfterOrderFragmentImpl injectBrazeAfterOrderFragmentImpl(
        BrazeAfterOrderFragmentImpl instance) {
      BrazeAfterOrderFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Holds providers for the order flow: view models, use cases, data sources and UI mappers. Each
   * field must be assigned before any graph that depends on it is requested.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    /**
     * The repository provider depends on the data source provider above it, so the data source has
     * to be wired first.
     */
    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    /**
     * The allergen view model is built from the repository provider, which makes it the last step
     * in the data source, repository, view model chain.
     */
    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;

    private Provider<AdditionsUiMapper> additionsUiMapperProvider;

    private Provider<AllowanceDataSource> allowanceDataSourceProvider;
  }
}
