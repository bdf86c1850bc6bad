package com.telvinor.android.di.components;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressNumberFragment;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.DsaFeeBottomSheet;
import com.telvinor.android.activity.content.DsaFeeFragment;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl;
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.requests.XMLRequestHelper;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the app; the component classes are nested here so they can reach
 * each other's provider fields directly.
 */
public final class DaggerAppComponent {

  /**
   * Supplies members to the order-flow screens, fragments and helpers. Every public inject
   * overload only delegates to a private injectX method, so the set of filled fields lives in one
   * place per target type.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Kept per OrderFlowComponentImpl rather than read from appComponentImpl. Every screen
     * injected through this component shares whatever scoping this provider applies.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    /**
     * Handed to RestaurantListActivity as its restart idling resource. Whether each get() returns
     * the same LockableIdlingResource depends on the provider bound here, not on the activity.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    /**
     * Parent graph. Most app-wide repositories are read through its provider fields, so it must be
     * set before any inject call runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The overload Java picks depends on the static type at the call site. Passing a subclass
     * reference typed as a supertype selects that supertype's overload and fills only its fields.
     */
    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    @Override
    public void inject(RestaurantListActivity restaurantListActivity) {
      injectRestaurantListActivity(restaurantListActivity);
    }

    @Override
    public void inject(RestaurantListContent restaurantListContent) {
      injectRestaurantListContent(restaurantListContent);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(MenuCardSearchFragment menuCardSearchFragment) {
      injectMenuCardSearchFragment(menuCardSearchFragment);
    }

    @Override
    public void inject(RestaurantFilterFragment restaurantFilterFragment) {
      injectRestaurantFilterFragment(restaurantFilterFragment);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment restaurantBottomSheetFragment) {
      injectRestaurantBottomSheetFragment(restaurantBottomSheetFragment);
    }

    @Override
    public void inject(BasketActivity basketActivity) {
      injectBasketActivity(basketActivity);
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      injectNoteActivity(noteActivity);
    }

    @Override
    public void inject(SwitchOrderModeActivity switchOrderModeActivity) {
      injectSwitchOrderModeActivity(switchOrderModeActivity);
    }

    @Override
    public void inject(RestaurantDiscountsFragment restaurantDiscountsFragment) {
      injectRestaurantDiscountsFragment(restaurantDiscountsFragment);
    }

    @Override
    public void inject(RestaurantInfoFragment restaurantInfoFragment) {
      injectRestaurantInfoFragment(restaurantInfoFragment);
    }

    @Override
    public void inject(CheckoutOverviewFragment checkoutOverviewFragment) {
      injectCheckoutOverviewFragment(checkoutOverviewFragment);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
      injectFavoriteActivity(favoriteActivity);
    }

    @Override
    public void inject(RedesignedSidebar sidebar) {
      injectRedesignedSidebar(sidebar);
    }

    @Override
    public void inject(MenuCardContent content) {
      injectMenuCardContent(content);
    }

    @Override
    public void inject(MenuCardActivity activity) {
      injectMenuCardActivity(activity);
    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    @Override
    public void inject(RestaurantReviewsFragment fragment) {
      injectRestaurantReviewsFragment(fragment);
    }

    @Override
    public void inject(CountrySelectDialog dialog) {
      injectCountrySelectDialog(dialog);
    }

    @Override
    public void inject(LegacyTools tools) {
      injectLegacyTools(tools);
    }

    @Override
    public void inject(InboxMessageListFragment fragment) {
      injectInboxMessageListFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    @Override
    public void inject(ReservePaymentActivity activity) {
      injectReservePaymentActivity(activity);
    }

    @Override
    public void inject(FinishPaymentActivity activity) {
      injectFinishPaymentActivity(activity);
    }

    @Override
    public void inject(TakeawayPayWebViewActivity activity) {
      injectTakeawayPayWebViewActivity(activity);
    }

    @Override
    public void inject(InboxMessageDetailFragment fragment) {
      injectInboxMessageDetailFragment(fragment);
    }

    @Override
    public void inject(XMLRequestHelper requestHelper) {
      injectXMLRequestHelper(requestHelper);
    }

    @Override
    public void inject(CuisinePopupListFragment cuisinePopupListFragment) {
      injectCuisinePopupListFragment(cuisinePopupListFragment);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl fragment) {
      injectAdditivesAllergensFragmentImpl(fragment);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl deliveryAddressFragmentImpl) {
      injectDeliveryAddressFragmentImpl(deliveryAddressFragmentImpl);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl personalDetailsFragmentImpl) {
      injectPersonalDetailsFragmentImpl(personalDetailsFragmentImpl);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl checkoutFormDetailsFragmentImpl) {
      injectCheckoutFormDetailsFragmentImpl(checkoutFormDetailsFragmentImpl);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl newsletterOptInFragmentImpl) {
      injectNewsletterOptInFragmentImpl(newsletterOptInFragmentImpl);
    }

    @Override
    public void inject(PaymentMethodSelectionFragmentImpl paymentMethodSelectionFragment) {
      injectPaymentMethodSelectionFragmentImpl(paymentMethodSelectionFragment);
    }

    @Override
    public void inject(PaymentMethodFragmentImpl paymentMethodFragment) {
      injectPaymentMethodFragmentImpl(paymentMethodFragment);
    }

    @Override
    public void inject(AllowanceFragmentImpl takeawayPayAllowanceFragment) {
      injectAllowanceFragmentImpl(takeawayPayAllowanceFragment);
    }

    @Override
    public void inject(CheckoutCtaFragmentImpl checkoutCtaFragment) {
      injectCheckoutCtaFragmentImpl(checkoutCtaFragment);
    }

    @Override
    public void inject(AddVoucherFragmentImpl addVoucherFragment) {
      injectAddVoucherFragmentImpl(addVoucherFragment);
    }

    @Override
    public void inject(VoucherDetailsFragmentImpl voucherInformationFragment) {
      injectVoucherDetailsFragmentImpl(voucherInformationFragment);
    }

    @Override
    public void inject(RecurringPaymentInformationFragmentImpl recurringPaymentInformationFragment) {
      injectRecurringPaymentInformationFragmentImpl(recurringPaymentInformationFragment);
    }

    @Override
    public void inject(AllowanceOverviewActivity activity) {
      injectAllowanceOverviewActivity(activity);
    }

    @Override
    public void inject(RecurringPaymentAuthenticationFragmentImpl recurringPaymentAuthenticationFragmentImpl) {
      injectRecurringPaymentAuthenticationFragmentImpl(recurringPaymentAuthenticationFragmentImpl);
    }

    @Override
    public void inject(OrderHistoryActivityImpl activity) {
      injectOrderHistoryActivityImpl(activity);
    }

    @Override
    public void inject(OrderDetailsActivityImpl activity) {
      injectOrderDetailsActivityImpl(activity);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(ProductDetailsFragmentImpl productDetailsFragment) {
      injectProductDetailsFragmentImpl(productDetailsFragment);
    }

    @Override
    public void inject(TipPaymentSelectionFragmentImpl tipPaymentSelectionFragment) {
      injectTipPaymentSelectionFragmentImpl(tipPaymentSelectionFragment);
    }

    @Override
    public void inject(ReceiptFragmentImpl receiptFragment) {
      injectReceiptFragmentImpl(receiptFragment);
    }

    @Override
    public void inject(LoyaltyFragmentImpl loyaltyFragment) {
      injectLoyaltyFragmentImpl(loyaltyFragment);
    }

    @Override
    public void inject(StampCardsOverviewActivity stampCardsOverviewActivity) {
      injectStampCardsOverviewActivity(stampCardsOverviewActivity);
    }

    @Override
    public void inject(MenuCategoriesOverview menuCategoriesOverview) {
      injectMenuCategoriesOverview(menuCategoriesOverview);
    }

    @Override
    public void inject(AddressNumberFragment addressNumberFragment) {
      injectAddressNumberFragment(addressNumberFragment);
    }

    @Override
    public void inject(GetFeedbackActivityImpl activity) {
      injectGetFeedbackActivityImpl(activity);
    }

    @Override
    public void inject(BrazeInboxMessageDetailFragment brazeInboxMessageDetailFragment) {
      injectBrazeInboxMessageDetailFragment(brazeInboxMessageDetailFragment);
    }

    @Override
    public void inject(DsaFeeBottomSheet dsaFeeBottomSheet) {
      injectDsaFeeBottomSheet(dsaFeeBottomSheet);
    }

    @Override
    public void inject(DsaFeeFragment dsaFeeFragment) {
      injectDsaFeeFragment(dsaFeeFragment);
    }

    /**
     * Fills only the BaseActivity fields plus the three Splash-specific ones. Splash gets none of
     * the TakeawayActivity members that RestaurantListActivity receives below.
     */
    private Splash injectSplash(Splash instance) {
      // The casts narrow what the parent's providers return to the exact field types. A binding
      // that produced another type would fail here with ClassCastException at injection time, not
      // at startup.
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction() and similar helpers are called once per
      // injection. Each screen gets whatever those factory methods build on that call, rather than
      // one value cached in this component.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // Uses this component's own provider, not one on appComponentImpl, so analytics for these
      // screens follow the order-flow binding.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      // Splash-level fields are set after the base-class ones. A field that both layers set would
      // end up with the Splash value, since the later write wins.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      Splash_MembersInjector.injectBrazeWrapper(instance, (BrazeWrapper) appComponentImpl.providesBrazeWrapperProvider.get());
      // Returns the same object it was given, already filled in. Callers of the public inject
      // ignore the result.
      return instance;
    }

    /**
     * Injection runs from the most general class to the most specific: BaseActivity, then
     * TakeawayActivity, then RestaurantListActivity. Keep new members in the layer that declares
     * them so this order still holds.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      // These TakeawayActivity members are only filled for types routed through a method that
      // calls them. A TakeawayActivity subclass added to the component needs the same block, or
      // these fields stay null.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A new AnalyticsOrderModeMapper is built on every injection, so two activities never share
      // one mapper instance.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Reads the same provider as the injectUserRepository call in the base-class block. Both
      // fields point to one object only if that provider returns a shared instance.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // favoriteRepositoryImpl() and trackingRestaurantRepository() are methods on the parent, not
      // providers. They run on each injection, and any reuse depends on how they are written
      // there.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // Gets its own viewModelInjectionFactory() result, separate from any factory built for
      // another screen's injection.
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, appComponentImpl.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      RestaurantListActivity_MembersInjector.injectSetSelectedLocation(instance, setSelectedLocation());
      // Splash and RestaurantListActivity each call deepLinkRepository() on their own. Any
      // deep-link state shared between them comes from what that method returns, not from this
      // code.
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // The idling resource is set last, after every other dependency has been filled in.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }
  }
}
