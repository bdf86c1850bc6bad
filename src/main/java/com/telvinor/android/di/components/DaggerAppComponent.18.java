package com.telvinor.android.di.components;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.ReservePaymentActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment_MembersInjector;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment_MembersInjector;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity_MembersInjector;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import com.telvinor.orderhistory.OrderHistoryActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Component root that wires dependencies into activities, fragments and helpers by field
 * injection. Each inject method mutates the given instance in place and returns that same
 * instance, so callers can chain or assign the result.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the order flow. It reads app-wide bindings through appComponentImpl and keeps
   * its own providers only for the repositories listed below, so instances obtained here can
   * differ from ones handed out elsewhere.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent component. Every cast provider below is read from it, and it must be set before any
     * inject method runs, or the first field access throws a NullPointerException.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Provider for restaurant data in this flow. FinishPaymentActivity is the only consumer in
     * this class.
     */
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    /**
     * Provider for payment methods. FinishPaymentActivity is the only consumer in this class.
     */
    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    /**
     * Read by both payment activities through their BaseActivity injection step.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    /**
     * Fills FinishPaymentActivity in three layers: BaseActivity members, then TakeawayActivity
     * members, then its own. The layers follow the class hierarchy, and a field set by a later
     * layer is never overwritten by an earlier one.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(
        FinishPaymentActivity instance) {
      // The casts narrow raw provider results from the parent component to the declared field
      // types. If a parent binding changes type, the failure shows up here as a ClassCastException
      // at runtime, not at compile time.
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      // Uses the config-package LanguageRepository, which is a different type from the domain
      // LanguageRepository imported at the top. Keep the fully qualified name so the wrong
      // interface is not picked up.
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction(), reloadInbox() and logout() are invoked fresh on
      // every injection, so each activity instance receives its own result from these calls.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A new mapper is built per activity instead of being shared. The same applies to
      // AnalyticsPaymentMethodMapper and AnalyticsSearchQueryMapper further down.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Gets the same user repository provider a second time for a separate field. Whether both
      // fields end up holding one object depends on how the parent scopes
      // userRepositoryImplProvider.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // Called as a method on the parent rather than through a provider, so a new favorites
      // repository may be built on each injection.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      // The TakeawayActivity step already set an analytics title manager. This line sets the
      // subclass field from the same provider, so both layers use one source.
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      FinishPaymentActivity_MembersInjector.injectPaymentRepository(instance, bindPaymentRepositoryProvider.get());
      // Sets the tracking manager again at the subclass level, from the same provider the
      // TakeawayActivity step used.
      FinishPaymentActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * Follows the same three-layer order as injectFinishPaymentActivity. The only difference is
     * the final ReservePaymentActivity step, which needs tracking and a payment method mapper but
     * none of the order-flow repositories.
     */
    private ReservePaymentActivity injectReservePaymentActivity(
        ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      ReservePaymentActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      ReservePaymentActivity_MembersInjector.injectPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      return instance;
    }

    /**
     * This activity does not extend the BaseActivity chain, so it gets only a view-model factory,
     * the config LanguageRepository and tracking.
     */
    private TakeawayPayWebViewActivity injectTakeawayPayWebViewActivity(
        TakeawayPayWebViewActivity instance) {
      // viewModelInjectionFactory() is called again for every target, so each screen gets the
      // factory result from its own call.
      TakeawayPayWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      TakeawayPayWebViewActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayPayWebViewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
        InboxMessageDetailFragment instance) {
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * A non-UI helper injected the same way. Here the domain LanguageRepository import is used,
     * unlike the activities, which use the config-package type. Both are read from the same
     * languageRepositoryImplProvider, so that provider's result must be castable to both
     * interfaces.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      XMLRequestHelper_MembersInjector.injectLanguageRepository(instance, (LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      return instance;
    }

    private CuisinePopupListFragment injectCuisinePopupListFragment(
        CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    /**
     * The base-class step runs first, then the Impl step. isDsaContentReportEnabled() is evaluated
     * at injection time, so a change after that point does not reach an instance that already
     * exists.
     */
    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(
        AdditivesAllergensFragmentImpl instance) {
      // The flag comes from the parent fragment's injector, while the factory comes from the
      // Impl's own injector.
      AdditivesAllergensFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabled());
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(
        DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(
        PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The factory is injected through CheckoutFormDetailsFragment_MembersInjector, the base-type
     * injector, because the Impl declares no injectable fields of its own. CheckoutCtaFragmentImpl
     * further down follows the same pattern.
     */
    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(
        CheckoutFormDetailsFragmentImpl instance) {
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(
        NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodSelectionFragmentImpl injectPaymentMethodSelectionFragmentImpl(
        PaymentMethodSelectionFragmentImpl instance) {
      PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodFragmentImpl injectPaymentMethodFragmentImpl(
        PaymentMethodFragmentImpl instance) {
      PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceFragmentImpl injectAllowanceFragmentImpl(AllowanceFragmentImpl instance) {
      AllowanceFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutCtaFragmentImpl injectCheckoutCtaFragmentImpl(
        CheckoutCtaFragmentImpl instance) {
      CheckoutCtaFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AddVoucherFragmentImpl injectAddVoucherFragmentImpl(AddVoucherFragmentImpl instance) {
      AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private VoucherDetailsFragmentImpl injectVoucherDetailsFragmentImpl(
        VoucherDetailsFragmentImpl instance) {
      VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RecurringPaymentInformationFragmentImpl injectRecurringPaymentInformationFragmentImpl(
        RecurringPaymentInformationFragmentImpl instance) {
      RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceOverviewActivity injectAllowanceOverviewActivity(
        AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private RecurringPaymentAuthenticationFragmentImpl injectRecurringPaymentAuthenticationFragmentImpl(
        RecurringPaymentAuthenticationFragmentImpl instance) {
      RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The text provider goes in through the base OrderHistoryActivity injector first, then the
     * Impl fields. The dataset is a plain field read from the parent, not a provider, so every
     * order-history and order-details screen receives that same reference.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(
        OrderHistoryActivityImpl instance) {
      OrderHistoryActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // This is the same appComponentImpl.dataset object that injectOrderDetailsActivityImpl
      // passes in, so the two screens share it.
      OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      OrderHistoryActivityImpl_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      return instance;
    }

    /**
     * Follows the order-history pattern: the base text provider first, then the Impl fields,
     * including the shared dataset and the notification helper.
     */
    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(
        OrderDetailsActivityImpl instance) {
      OrderDetailsActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      OrderDetailsActivityImpl_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      OrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      OrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(
        TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }
}
